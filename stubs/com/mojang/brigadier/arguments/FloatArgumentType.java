// Stand-in for Brigadier's FloatArgumentType: a decimal number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class FloatArgumentType {
    private final float minimum;
    private final float maximum;

    private FloatArgumentType(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return (Float) context.arguments().get(name);
    }

    public float parse(String word) {
        float value = Float.parseFloat(word);
        if (!(value >= minimum && value <= maximum)) {
            throw new IllegalArgumentException(value + " is not from " + minimum + " to " + maximum);
        }
        return value;
    }
}
