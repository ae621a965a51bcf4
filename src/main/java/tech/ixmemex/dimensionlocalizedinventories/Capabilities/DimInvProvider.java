/*
 * Gives each provider one lazily made DimInvFactory, offered as a capability and used for NBT
 * saving and loading. getCapability answers only I_DIMINV_CAPABILITY, whatever the side.
 * serializeNBT and deserializeNBT both go through createIDIMINV, so they act on the object the
 * capability hands out.
 */
package tech.ixmemex.dimensionlocalizedinventories.Capabilities;

import javax.annotation.Nonnull;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DimInvProvider implements ICapabilityProvider, INBTSerializable<CompoundTag>
{
    //Getting capability and defining nbt behavior
    public static final Capability<DimInvFactory> I_DIMINV_CAPABILITY = CapabilityManager.get(new CapabilityToken<DimInvFactory>() {});

    private DimInvFactory diminv = null;
    /**
     * Because diminv is cached, every resolve and every NBT call sees the same object.
     */
    private LazyOptional<DimInvFactory> instance = LazyOptional.of(this::createIDIMINV);

    @Nonnull
    private DimInvFactory createIDIMINV()
    {
        // Without this check, a deserializeNBT call before any lookup would fill one instance
        // while lookups got another.
        if(diminv == null)
        {
            diminv = new DimInvFactory();
        }
        return diminv;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap) {
        if(cap == I_DIMINV_CAPABILITY)
        {
            return instance.cast();
        }
        // Other capabilities get an empty optional, so callers using orElseThrow throw.
        return LazyOptional.empty();
    }
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {

        return getCapability(cap);
    }
    @Override
    public CompoundTag serializeNBT()
    {
        // The saved shape is this new compound holding the inventory map under "tag".
        CompoundTag nbt = new CompoundTag();
        createIDIMINV().saveNBTData(nbt);
        return nbt;
    }
    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        createIDIMINV().loadNBTData(nbt);
    }
}
