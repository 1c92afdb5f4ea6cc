// Stand-in for Brigadier's CommandDispatcher: holds the registered commands and runs typed ones.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input) {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.trim().split(" +")) {
            node = node.child(word, arguments);
        }
        if (node.command == null) {
            // Brigadier's dispatcher throws CommandSyntaxException here, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command: /" + input);
        }
        return node.command.run(new CommandContext<>(arguments));
    }
}
