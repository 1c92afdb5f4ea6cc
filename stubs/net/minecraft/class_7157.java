// Stand-in for Minecraft's CommandRegistryAccess: the mod only receives it.
package net.minecraft;

public class class_7157 {
}
