// Stand-in for Minecraft: an entity with an inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
	private final Inventory inventory = new Inventory();

	public Player() {
		super("minecraft:player");
	}

	public Inventory m_150109_() {
		return inventory;
	}
}
