package tech.ixmemex.dimensionlocalizedinventories;

import static tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig.BLACKLIST;
import static tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig.DIMENSIONGROUPS;
import static tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig.EXCLUDEDDIMENSIONS;
import static tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig.PORTALS;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import tech.ixmemex.dimensionlocalizedinventories.Capabilities.DimInvFactory;
import tech.ixmemex.dimensionlocalizedinventories.Capabilities.DimInvProvider;

/**
 * Handlers for dimension changes. Inventories are stored in the player's DimInvFactory capability,
 * keyed by the resolved dimension key.
 */
public class EventListener 
{
    @SubscribeEvent
    public static void switchDimensions(PlayerEvent.PlayerChangedDimensionEvent event)
    {
        // Throws if the capability is missing. CapabilityAttachEvents adds it to every Player, so
        // a failure here stops the switch before any inventory is touched.
        DimInvFactory diminv = event.getEntity().getCapability(DimInvProvider.I_DIMINV_CAPABILITY).orElseThrow(
            ()-> new IllegalArgumentException("getting capability on dimension change")
        );
        System.out.println("Dimension Changed");
        //Saving the Dimension Inventory from which the player is coming
        String dimkeyFrom = event.getFrom().m_135782_().toString();
        String dimkeyTo = event.getTo().m_135782_().toString();
        //Checking if Dimension is among the Excluded ones (by default overworld, nether and end)
        for(int i = 0; i<EXCLUDEDDIMENSIONS.get().size(); i++)
        {
            // Every excluded dimension collapses to "minecraft:overworld". With the defaults,
            // going from the nether to the end saves and loads the same entry.
            if(dimkeyTo.equals(EXCLUDEDDIMENSIONS.get().get(i)))
                dimkeyTo = "minecraft:overworld";
            if(dimkeyFrom.equals(EXCLUDEDDIMENSIONS.get().get(i)))
                dimkeyFrom = "minecraft:overworld";
        }
        //checking if dimension is in the same Array of Dimension-Groups, if so then the inventory used will be that of the first in the array
        for(int j = 0; j<DIMENSIONGROUPS.get().size(); j++)
        {
            // This step runs after the exclusion rewrite, so a group must name
            // "minecraft:overworld" to catch excluded dimensions. Later groups compare against the
            // already-rewritten key, so overlapping groups chain. An empty group never reaches
            // get(0).
            for(int k = 0; k<DIMENSIONGROUPS.get().get(j).size(); k++)
            {
                if(DIMENSIONGROUPS.get().get(j).get(k).equals(dimkeyTo))
                {
                    dimkeyTo = DIMENSIONGROUPS.get().get(j).get(0);
                }
                if(DIMENSIONGROUPS.get().get(j).get(k).equals(dimkeyFrom))
                {
                    dimkeyFrom = DIMENSIONGROUPS.get().get(j).get(0);
                }
            }
        }
        
        System.out.println(dimkeyFrom);
        // The save must come before the clear below, or the stored list would be what remains after that
        // call. If both keys resolve the same, the saved list is loaded straight back.
        diminv.setDimInv(dimkeyFrom, event.getEntity().m_150109_().m_36026_(new ListTag()));
        //Clearing Player's Inventory
        event.getEntity().m_150109_().m_6211_();
        System.out.println(dimkeyTo);
        
        //Changing Player's inventory to the one from the Dimension they are moving to
        if(diminv.getDimInv(dimkeyTo) != null)
        {
            event.getEntity().m_150109_().m_36035_(diminv.getDimInv(dimkeyTo));
        }

        
    }
    /**
     * Does nothing unless PORTALS is true. The blacklist loop does not break, so duplicate entries
     * only cancel again.
     */
    @SubscribeEvent
    public static void switchDimensionsMobEvent(EntityTravelToDimensionEvent event)
    {
        //Telling the program to iterate through the lists only if the portal toggle is on
        if(PORTALS.get() == true)
        {

            //iterating through the blacklist to cancel entity teleportation events if applicable
            for(int i = 0; i < BLACKLIST.get().size(); i++)
            {
                if(BLACKLIST.get().get(i).equals(event.getEntity().m_20078_()))
                {
                    event.getEntity().m_20091_();
                    event.setCanceled(true);
                    
                }
            }

            
            
            if(event.getEntity() instanceof Mob)
            {
                // Mobs for which this returns true are stopped even when they are not on the
                // blacklist.
                boolean canPickUpLoot = ((Mob) event.getEntity()).m_21531_();
                if(canPickUpLoot == true)
                {
                    event.getEntity().m_20091_();
                    event.setCanceled(true);
                    
                }
            }
        }
    }
}
