// Stand-in for the game: loads the mod, then ticks 20 times a second, handling typed lines between ticks.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_7157;

public class Main {
    private static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "run");
        folder.mkdirs();
        class_310 client = start(folder);
        Queue<String> lines = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add));
        reader.start();
        while (reader.isAlive() || !lines.isEmpty()) {
            while (!lines.isEmpty()) {
                handle(lines.poll());
            }
            client.tick();
            Thread.sleep(50);
        }
        ClientLifecycleEvents.CLIENT_STOPPING.forEach(listener -> listener.onClientStopping(client));
    }

    public static class_310 start(File folder) throws Exception {
        class_310 client = new class_310(folder);
        ModLoader.load();
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(COMMANDS, new class_7157()));
        return client;
    }

    public static void handle(String line) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        if (line.startsWith("/")) {
            try {
                COMMANDS.execute(line.substring(1));
            } catch (IllegalArgumentException e) {
                // Every failed command lands in chat here; with Fabric API, a command the client
                // dispatcher does not know goes on to the server instead.
                client.field_1724.method_7353(class_2561.method_43470(e.getMessage()), false);
            }
        } else if (screen != null && line.equals("esc")) {
            client.method_1507(null);
        } else if (screen != null && line.matches("click \\d{1,4} \\d{1,4}")) {
            String[] words = line.split(" ");
            screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            System.out.println(screen);
        } else if (line.matches("leave|join")) {
            client.connected = line.equals("join");
        } else if (!line.isBlank() && client.connected) {
            client.method_1562().method_45729(line);
        }
    }
}
