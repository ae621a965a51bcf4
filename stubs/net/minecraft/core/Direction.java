// Stand-in for Minecraft: the side a capability is asked from.
package net.minecraft.core;

public enum Direction {
}
