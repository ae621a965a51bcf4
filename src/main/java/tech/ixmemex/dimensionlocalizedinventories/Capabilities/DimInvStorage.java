/*
 * Saves and restores an IDimInv capability as NBT. Writing wraps the instance's inventories
 * compound in a new compound under the key "tag", and reading takes that same key back into the
 * instance.
 */
package tech.ixmemex.dimensionlocalizedinventories.Capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class DimInvStorage implements Capability.IStorage<IDimInv> {

	@Nullable
	@Override
	public CompoundNBT writeNBT(Capability<IDimInv> capability, IDimInv instance, Direction side) {

		CompoundNBT TagCapSaved = new CompoundNBT();

		TagCapSaved.func_218657_a("tag", instance.getInventories());

		return TagCapSaved;
	}

	@Override
	public void readNBT(Capability<IDimInv> capability, IDimInv instance, Direction side, INBT nbt) {
		// The cast throws ClassCastException if the saved tag is not a compound.
		CompoundNBT TagCapSaved = (CompoundNBT) nbt;

		instance.setInventories((CompoundNBT) TagCapSaved.func_74781_a("tag"));
	}

}
