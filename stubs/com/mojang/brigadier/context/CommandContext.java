// Stand-in for Brigadier's CommandContext: the arguments parsed from a typed command.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(Map<String, Object> arguments) {
}
