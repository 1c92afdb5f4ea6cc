// Stand-in for Minecraft's ClickableWidget: a box, a text and whether it is visible.
package net.minecraft;

public abstract class class_339 {
    int x;
    int y;
    int width;
    int height;
    private class_2561 text;
    public boolean field_22764 = true;

    class_339(int width, int height, class_2561 text) {
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public void method_25355(class_2561 text) {
        this.text = text;
    }

    boolean contains(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * Only the click's x reaches widgets here; Minecraft's widgets also get y.
     */
    void onClick(int mouseX) {
    }

    @Override
    public String toString() {
        return "'" + text.string() + "' at " + x + "," + y + " size " + width + "x" + height;
    }
}
