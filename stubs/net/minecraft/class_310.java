// Stand-in for Minecraft's client; it prints what the player would see instead of drawing it.
package net.minecraft;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    private final long start = System.currentTimeMillis();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_634 networkHandler = new class_634();
    public boolean connected = true;
    public final File field_1697;
    public final class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310(File gameFolder) {
        field_1697 = gameFolder;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return connected ? networkHandler : null;
    }

    public void method_20493(Runnable task) {
        tasks.add(task);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Height is fixed at 240 here; Minecraft's setScreen takes it from the window's scaled
            // height.
            screen.field_22790 = 240;
            screen.method_25426();
            System.out.println(screen);
        }
    }

    public void tick() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }

    void show(String where, String line) {
        System.out.printf("[%6.2fs] %s: %s%n", (System.currentTimeMillis() - start) / 1000.0, where, line);
    }
}
