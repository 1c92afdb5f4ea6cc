// Stand-in for Minecraft's Screen: a click reaches the first visible widget that holds the point.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    private final class_2561 title;
    private final List<class_339> widgets = new ArrayList<>();
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected void method_25426() {
    }

    protected void method_37063(class_339 widget) {
        widgets.add(widget);
    }

    public void click(int mouseX, int mouseY) {
        // Only visibility is checked here; Minecraft's widgets also ignore clicks while inactive.
        widgets.stream().filter(widget -> widget.field_22764 && widget.contains(mouseX, mouseY))
                .findFirst().ifPresent(widget -> widget.onClick(mouseX));
    }

    @Override
    public String toString() {
        return "screen '" + title.string() + "'" + widgets.stream().map(widget -> "\n  " + widget).reduce("", String::concat);
    }
}
