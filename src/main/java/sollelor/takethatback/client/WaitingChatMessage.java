/*
 * Pairs a queued chat message with the time it was queued. Expiry is measured against the current
 * global delay, so changing the delay also affects messages already waiting.
 */
package sollelor.takethatback.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WaitingChatMessage {

    private final String message;
    private final long sentTime;

    public WaitingChatMessage(String message) {
        this.message = message;
        this.sentTime = System.currentTimeMillis();
    }

    public boolean hasExpired() {
        // Using >= means a zero delay expires at once; a message queued at t with a 1000 ms delay
        // expires from t+1000 onward.
        return System.currentTimeMillis() - TakeThatBack.MILLIS_DELAY >= this.sentTime;
    }

    public String getMessage() {
        return message;
    }
}
