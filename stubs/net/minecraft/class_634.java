// Stand-in for Minecraft's client network handler: chat that reaches the server is kept and printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.ModLoader;

public class class_634 {
    public final List<String> sent = new ArrayList<>();

    public void method_45729(String message) {
        if (!ModLoader.cancelledAtHead("method_45729", message)) {
            sent.add(message);
            class_310.method_1551().show("to server", message);
        }
    }
}
