// Stand-in for Minecraft: keeps the providers attached when it is made.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private final String typeId;
	private final Map<ResourceLocation, ICapabilityProvider> providers;
	private boolean capsValid = true;
	public int portalCooldown;

	/**
	 * Takes only a type id, where Minecraft's Entity constructor needs an entity type and a level.
	 */
	public Entity(String typeId) {
		this.typeId = typeId;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		providers = event.getCapabilities();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : providers.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (capsValid && found.isPresent()) {
				return found;
			}
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	@SuppressWarnings("unchecked")
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		providers.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable) {
				tag.m_128365_(id.toString(), ((INBTSerializable<Tag>) provider).serializeNBT());
			}
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void deserializeCaps(CompoundTag tag) {
		providers.forEach((id, provider) -> {
			Tag saved = tag.m_128423_(id.toString());
			if (provider instanceof INBTSerializable && saved != null) {
				((INBTSerializable<Tag>) provider).deserializeNBT(saved);
			}
		});
	}

	public String m_20078_() {
		return typeId;
	}

	public void m_20091_() {
		portalCooldown = 300;
	}
}
