/*
 * Intercepts the client's chat send method at its start, queuing the text and cancelling the send
 * unless the mod is disabled or a queued message is being replayed.
 */
package sollelor.takethatback.client.mixin;

import sollelor.takethatback.client.TakeThatBack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class MixinClientPacketListener {

    @Inject(at = @At("HEAD"), method = "method_45729", cancellable = true)
    public void takeThatBack_sendChat(String message, CallbackInfo ci) {
        // In both cases the message goes out normally; the flag check stops a replayed message
        // from being queued again endlessly.
        if (!TakeThatBack.ENABLED || TakeThatBack.SHOULD_SEND_NEXT) {
            return;
        }

        TakeThatBack.handleSentChat(message);
        ci.cancel();
    }
}
