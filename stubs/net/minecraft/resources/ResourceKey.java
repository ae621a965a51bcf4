// Stand-in for Minecraft: the key of a dimension, made by the host.
package net.minecraft.resources;

public record ResourceKey(ResourceLocation location) {
	public ResourceLocation m_135782_() {
		return location;
	}
}
