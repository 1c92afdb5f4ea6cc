// Stand-in for Fabric API's ClientCommandManager: builders of client command nodes.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.ArgumentBuilder;
import com.mojang.brigadier.arguments.FloatArgumentType;

public final class ClientCommandManager {

    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    /**
     * Only float types fit here; Fabric's argument takes any ArgumentType.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, FloatArgumentType type) {
        return new ArgumentBuilder<>(name, type);
    }
}
