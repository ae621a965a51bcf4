// Stand-in for Minecraft: an entity that may pick up loot.
package net.minecraft.world.entity;

public class Mob extends Entity {
	private final boolean canPickUpLoot;

	public Mob(String typeId, boolean canPickUpLoot) {
		super(typeId);
		this.canPickUpLoot = canPickUpLoot;
	}

	public boolean m_21531_() {
		return canPickUpLoot;
	}
}
