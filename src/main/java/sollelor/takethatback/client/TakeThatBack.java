/*
 * Holds outgoing chat in a queue so the player can retract it before it reaches the server. The
 * mixin passes intercepted chat to handleSentChat, and each end-of-tick callback sends the oldest
 * message once its delay has passed, or at once when disabled. The takethatback and ttb commands
 * drop the newest waiting message. SHOULD_SEND_NEXT is raised around the real send so the mixin
 * does not queue it again. Settings are loaded at startup and saved when the client stops.
 */
package sollelor.takethatback.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.LinkedList;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7157;

@Environment(EnvType.CLIENT)
public class TakeThatBack implements ClientModInitializer {

    public static final String MOD_ID = "take-that-back";
    public static final String VERSION_STRING = "TakeThatBack v1.0-1.21.11";

    // Set while a queued message is being sent so the chat mixin lets it through.
    public static boolean SHOULD_SEND_NEXT = false;
    /**
     * The delay is in milliseconds; the command, slider and config loader all keep it within
     * 0..20000.
     */
    public static int MILLIS_DELAY = 1000;
    public static boolean ENABLED = true;

    /**
     * The queue runs first-in, first-out: the head is the oldest message and the tail the newest.
     * It is created in onInitializeClient, which must run before any chat is queued.
     */
    private static LinkedList<WaitingChatMessage> messageQueue;
    private static final String NO_MESSAGES_STRING = "You have no messages to retract!";

    @Override
    public void onInitializeClient() {
        messageQueue = new LinkedList<>();

        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
        ClientCommandRegistrationCallback.EVENT.register(this::command);
        ClientLifecycleEvents.CLIENT_STOPPING.register(this::shutdown);
        // Loading last lets saved settings overwrite the field defaults above.
        Config.load();
    }

    private void shutdown(class_310 client) {
        Config.write();
    }

    private void command(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 context) {
        dispatcher.register(
                ClientCommandManager.literal("takethatback")
                        .executes((src) -> {
                            retractLastMessage();
                            return 1;
                        })
                        .then(ClientCommandManager.argument("delay", FloatArgumentType.floatArg(0, 20))
                                .executes((src) -> {
                                    // The argument is in seconds, limited to 0..20, so 2.5 stores
                                    // 2500 ms.
                                    MILLIS_DELAY = (int)(FloatArgumentType.getFloat(src, "delay") * 1000);
                                    return 1;
                                })
                        )
                        .then(ClientCommandManager.literal("config")
                                .executes((src) -> {
                                    // The screen is opened through a task handed to method_20493
                                    // rather than directly inside the command callback.
                                    class_310.method_1551().method_20493(() -> {
                                        class_310.method_1551().method_1507(new ConfigScreen());
                                    });
                                    return 1;
                                })
                        )
        );

        dispatcher.register(
                ClientCommandManager.literal("ttb").executes((src) -> {
                    retractLastMessage();
                    return 1;
                })
        );
    }

    /**
     * Removes the tail, so repeated calls retract messages from newest to oldest, and reports each
     * one only in the player's local chat.
     */
    private void retractLastMessage() {
        if (messageQueue.isEmpty()) {
            class_310.method_1551().field_1724.method_7353(class_2561.method_43470(NO_MESSAGES_STRING), false);
        } else {
            WaitingChatMessage message = messageQueue.getLast();
            class_310.method_1551().field_1724.method_7353(class_2561.method_43470("Retracted message '" + message.getMessage() + "'"), false);
            messageQueue.removeLast();
        }
    }

    private void tick(class_310 client) {
        // While method_1562 is null, queued messages simply wait, with no timeout.
        if (messageQueue.isEmpty() || client.method_1562() == null) {
            return;
        }

        // Only the head is checked, and at most one message is sent per tick. Because every
        // message is judged against the same current delay, the head always expires first, and a
        // backlog drains one message per tick.
        if (messageQueue.getFirst().hasExpired() || !ENABLED) {
            sendNext();
        }
    }

    public static void handleSentChat(String message) {
        messageQueue.add(new WaitingChatMessage(message));
    }

    private static void sendNext() {
        WaitingChatMessage message = messageQueue.poll();
        SHOULD_SEND_NEXT = true;
        // The flag must be set before this call and cleared after it: the call re-enters the
        // mixin, which lets the message through only while the flag is true.
        class_310.method_1551().method_1562().method_45729(message.getMessage());
        SHOULD_SEND_NEXT = false;
    }
}
