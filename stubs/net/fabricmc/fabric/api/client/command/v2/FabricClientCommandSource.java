// Stand-in for Fabric API's FabricClientCommandSource: the mod only names it as the commands' source type.
package net.fabricmc.fabric.api.client.command.v2;

public interface FabricClientCommandSource {
}
