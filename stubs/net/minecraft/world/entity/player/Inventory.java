// Stand-in for Minecraft: the ids of the items a player holds.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

public class Inventory {
	/**
	 * A growable list of id strings, unlike Minecraft's fixed 36-slot list of item stacks.
	 */
	public final List<String> items = new ArrayList<>();

	public ListTag m_36026_(ListTag list) {
		items.forEach(item -> list.add(new StringTag(item)));
		return list;
	}

	public void m_36035_(ListTag list) {
		items.clear();
		for (Tag tag : list) {
			items.add(((StringTag) tag).value());
		}
	}

	public void m_6211_() {
		items.clear();
	}
}
