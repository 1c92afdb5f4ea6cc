// Stand-in for Brigadier's FloatArgumentType: a decimal number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record FloatArgumentType(float minimum, float maximum) {

    public static FloatArgumentType floatArg(float min, float max) {
        return new FloatArgumentType(min, max);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return (Float) context.arguments().get(name);
    }

    public float parse(String word) {
        float value = word.matches("-?\\d*\\.?\\d+") ? Float.parseFloat(word) : Float.NaN;
        // Brigadier throws CommandSyntaxException for these words, not IllegalArgumentException.
        if (!(value >= minimum && value <= maximum)) {
            throw new IllegalArgumentException("'" + word + "' is not a number from " + minimum + " to " + maximum);
        }
        return value;
    }
}
