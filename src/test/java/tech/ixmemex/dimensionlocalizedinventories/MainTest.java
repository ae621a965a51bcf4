/*
 * Constructs Main once, as Forge's loader would, then checks each mod job by building players and
 * entities and posting events on the static bus, which runs the registered handlers at once.
 * Stored inventories live in each player's own capability, so tests share no inventory state. The
 * config entries are static, so a test that changes one restores it in a finally block.
 */
package tech.ixmemex.dimensionlocalizedinventories;

import static org.junit.jupiter.api.Assertions.*;
import static tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tech.ixmemex.dimensionlocalizedinventories.Capabilities.DimInvProvider;

/**
 * Every job as the host drives it: Main constructed once, then entities made and events posted.
 */
class MainTest
{
    static final String OVERWORLD = "minecraft:overworld";

    /**
     * Reading PORTALS must fail until Main registers the config; a second Main would add no
     * handlers, as the bus skips a class already registered.
     */
    @BeforeAll
    static void startAsForgesLoader()
    {
        assertThrows(IllegalStateException.class, PORTALS::get);
        new Main();
    }

    /**
     * The Player constructor posts the attach event, so the capability exists before the items are
     * added.
     */
    static Player player(String... items)
    {
        Player player = new Player();
        player.m_150109_().items.addAll(List.of(items));
        return player;
    }

    static ResourceKey key(String id)
    {
        return new ResourceKey(new ResourceLocation(id.split(":")[0], id.split(":")[1]));
    }

    /**
     * Returns the live items list, not a copy.
     */
    static List<String> travel(Player player, String from, String to)
    {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, key(from), key(to)));
        return player.m_150109_().items;
    }

    static boolean portal(Entity entity)
    {
        return MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity));
    }

    @Test
    void startLoadsTheFourEntriesWithDefaultsInOneSection()
    {
        for (var value : List.of(EXCLUDEDDIMENSIONS, DIMENSIONGROUPS, PORTALS, BLACKLIST))
        {
            assertEquals("Configs for Dimension Localized Inventories", value.getPath().get(0));
        }
        assertEquals(List.of(OVERWORLD, "minecraft:the_nether", "minecraft:the_end"), EXCLUDEDDIMENSIONS.get());
        assertEquals(List.of(), DIMENSIONGROUPS.get());
        assertTrue(PORTALS.get());
        assertEquals(5, BLACKLIST.get().size());
    }

    @Test
    void playersAloneCarryTheInventoryCapability()
    {
        // Capabilities are saved under their provider id written as namespace:path, so this tag
        // shows the provider is attached and saveable.
        assertNotNull(player().serializeCaps().m_128423_(Main.MODID + ":diminv"));
        assertFalse(new Mob("minecraft:zombie", false).getCapability(DimInvProvider.I_DIMINV_CAPABILITY).isPresent());
    }

    @Test
    void eachDimensionKeepsItsOwnInventoryAndAFirstVisitIsEmpty()
    {
        // Traced: sword at home; caves, on a first visit, is empty; gem is gained there; home
        // gives sword back; caves again gives gem.
        Player player = player("sword");
        assertEquals(List.of(), travel(player, OVERWORLD, "mod:caves"));
        player.m_150109_().items.add("gem");
        assertEquals(List.of("sword"), travel(player, "mod:caves", OVERWORLD));
        assertEquals(List.of("gem"), travel(player, OVERWORLD, "mod:caves"));
    }

    @Test
    void excludedDimensionsShareTheOverworldsInventory()
    {
        Player player = player("bread");
        assertEquals(List.of("bread"), travel(player, OVERWORLD, "minecraft:the_nether"));
        assertEquals(List.of("bread"), travel(player, "minecraft:the_nether", "minecraft:the_end"));
    }

    @Test
    void aGroupUsesItsFirstMembersInventoryAfterTheExclusionStep()
    {
        DIMENSIONGROUPS.set(new ArrayList<>(List.of(new ArrayList<>(List.of(OVERWORLD, "mod:caves")))));
        try
        {
            // The test expects the excluded nether and the grouped caves both to resolve to the
            // overworld's inventory, so bread is kept.
            assertEquals(List.of("bread"), travel(player("bread"), "minecraft:the_nether", "mod:caves"));
        }
        finally
        {
            // Config entries are static and shared by all tests, so the default is restored even
            // when the assertion fails.
            DIMENSIONGROUPS.set(new ArrayList<>());
        }
    }

    @Test
    void aPlayerWithoutTheCapabilityStopsTheSwitchBeforeTheInventory()
    {
        Player player = player("bread");
        player.invalidateCaps();
        // The bus rethrows a handler's RuntimeException unwrapped; the unchanged items show the
        // throw came before any inventory change.
        assertThrows(IllegalArgumentException.class, () -> travel(player, OVERWORLD, "mod:caves"));
        assertEquals(List.of("bread"), player.m_150109_().items);
    }

    @Test
    void deathAndTheReturnFromTheEndCarryTheStoredInventoriesOver()
    {
        Player original = player("sword");
        travel(original, OVERWORLD, "mod:caves");
        // Invalidated before Clone is posted, so the handler must still reach the original's
        // stored inventories in that state.
        original.invalidateCaps();
        Player respawned = player();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, original, true));
        assertEquals(List.of("sword"), travel(respawned, "mod:caves", OVERWORLD));

        respawned.invalidateCaps();
        Player returned = player();
        // A clone that is not a death, as on the return from the end, must carry the stored
        // inventories over too.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(returned, respawned, false));
        assertEquals(List.of("sword"), travel(returned, "mod:caves", OVERWORLD));
    }

    @Test
    void blacklistedEntitiesAndLootPickersAreStoppedAtPortals()
    {
        Entity donkey = new Entity("minecraft:donkey");
        Mob zombie = new Mob("minecraft:zombie", true);
        Mob cow = new Mob("minecraft:cow", false);
        // The donkey is a plain Entity, so only its type id can stop it; the zombie picks up loot,
        // the cow does not.
        assertTrue(portal(donkey) && portal(zombie));
        assertFalse(portal(cow));
        assertTrue(donkey.portalCooldown > 0 && zombie.portalCooldown > 0);
        assertEquals(0, cow.portalCooldown);
    }

    @Test
    void withThePortalToggleOffNothingIsStopped()
    {
        PORTALS.set(false);
        try
        {
            assertFalse(portal(new Entity("minecraft:donkey")) || portal(new Mob("minecraft:zombie", true)));
        }
        finally
        {
            PORTALS.set(true);
        }
    }

    @Test
    void storedInventoriesSurviveSavingAndLoadingThePlayer()
    {
        Player player = player("sword");
        travel(player, OVERWORLD, "mod:caves");
        Player loaded = player();
        // Only capabilities are copied, so loaded starts empty and gets the sword back from the
        // stored overworld inventory.
        loaded.deserializeCaps(player.serializeCaps());
        assertEquals(List.of("sword"), travel(loaded, "mod:caves", OVERWORLD));
    }
}
