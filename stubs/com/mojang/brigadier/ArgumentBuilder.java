// Stand-in for Brigadier's argument builders and nodes: a literal, or an argument with a type.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.FloatArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArgumentBuilder<S> {
    private final String name;
    private final FloatArgumentType type;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    Command<S> command;

    public ArgumentBuilder(String name, FloatArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    ArgumentBuilder<S> child(String word, Map<String, Object> arguments) {
        for (ArgumentBuilder<S> child : children) {
            if (child.type == null && child.name.equals(word)) {
                return child;
            }
        }
        // Only the first argument child is tried, and its parse error propagates; Brigadier tries
        // every argument child in turn.
        for (ArgumentBuilder<S> child : children) {
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(word));
                return child;
            }
        }
        throw new IllegalArgumentException("Unknown or incomplete command at '" + word + "'");
    }
}
