// Stand-in for Minecraft's TextWidget: a line of text as wide as the renderer measures it, a line high.
package net.minecraft;

public class class_7842 extends class_339 {

    public class_7842(class_2561 text, class_327 renderer) {
        super(renderer.width(text.string()), renderer.field_2000, text);
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
