// Stand-in for Minecraft's client player: the lines shown in its chat are kept and printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<String> chat = new ArrayList<>();

    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message.string());
        class_310.method_1551().show("chat", message.string());
    }
}
