package tech.ixmemex.dimensionlocalizedinventories.Capabilities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import tech.ixmemex.dimensionlocalizedinventories.Main;

/**
 * Attaches the inventory capability and carries it over on respawn.
 */
public class CapabilityAttachEvents 
{
    //Attaching capability to the player so that there is the capability to store the related NBT tag
    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event)
    {
        if(event.getObject() instanceof Player)
        {
            // One provider per player, under Main.MODID:"diminv", so each player keeps separate
            // inventories.
            event.addCapability(new ResourceLocation(Main.MODID,"diminv"),new DimInvProvider());
        }
    }

    //Transfering data from the player on death and on return from the End
    @SubscribeEvent
    public static void playerEventClone(PlayerEvent.Clone event)
    {
        // Must come before the lookup on the original, or orElseThrow fires on the invalidated
        // capability.
        event.getOriginal().reviveCaps();
        DimInvFactory diminvOriginal = event.getOriginal().getCapability(DimInvProvider.I_DIMINV_CAPABILITY).orElseThrow(
            ()-> new IllegalArgumentException("getting original value in death event")
        );
        DimInvFactory diminvNew = event.getEntity().getCapability(DimInvProvider.I_DIMINV_CAPABILITY).orElseThrow(
            ()-> new IllegalArgumentException("getting value in item")
        );
        // Hands over the same CompoundTag rather than a copy.
        diminvNew.setInventories(diminvOriginal.getInventories());
       
    }
}
