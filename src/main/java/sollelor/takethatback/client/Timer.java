/*
 * Holds a start time and a duration, and reports expiry once strictly more than the given
 * milliseconds have passed.
 */
package sollelor.takethatback.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Timer {

    private final int millis;
    private final long start;

    private Timer(int millis) {
        this.millis = millis;
        this.start = System.currentTimeMillis();
    }

    public boolean hasExpired() {
        // With 1000 ms started at time t, this first returns true at t+1001.
        return System.currentTimeMillis() - this.millis > this.start;
    }
}
