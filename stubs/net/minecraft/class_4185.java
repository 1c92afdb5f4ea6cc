// Stand-in for Minecraft's ButtonWidget, here its own builder: a click calls its press action.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_2561 text, class_4241 onPress) {
        // Buttons start at 0x0 here; Minecraft's builder defaults to 150x20.
        super(0, 0, text);
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 text, class_4241 onPress) {
        return new class_4185(text, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    void onClick(int mouseX) {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
