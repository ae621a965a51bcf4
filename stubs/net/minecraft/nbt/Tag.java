// Stand-in for Minecraft: any value of saved data.
package net.minecraft.nbt;

public interface Tag {
}
