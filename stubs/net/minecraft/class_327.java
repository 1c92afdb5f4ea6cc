// Stand-in for Minecraft's TextRenderer: each character 6 pixels wide.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int width(String text) {
        return 6 * text.length();
    }
}
