// Stand-in for Minecraft: one string, how the stand-in's inventory writes an item.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
}
