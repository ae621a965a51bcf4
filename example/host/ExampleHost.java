// Plays the host's part, as Minecraft and Forge would, around the mod: see the README.
package host;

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

import tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig;
import tech.ixmemex.dimensionlocalizedinventories.Main;

/**
 * Runs one scripted session: each step posts an event the way the game would and prints what the
 * mod's handlers left in the inventory or on the entity.
 */
public class ExampleHost {
	public static void main(String[] args) throws Exception {
		// Built reflectively, as a mod loader does; this registers the config and the handlers, so
		// it must come before any event is posted.
		Main.class.getConstructor().newInstance();
		DimensionLocalizedInventoriesConfig.DIMENSIONGROUPS.set(
				new ArrayList<>(List.of(new ArrayList<>(List.of("mod:mines", "mod:caves")))));

		Player player = new Player();
		player.m_150109_().items.addAll(List.of("sword", "bread"));
		travel(player, "minecraft:overworld", "mod:caves");
		player.m_150109_().items.add("diamond");
		travel(player, "mod:caves", "minecraft:overworld");

		// Invalidated before Clone is posted, matching the state the old player is in when the
		// event is posted.
		player.invalidateCaps();
		Player respawned = new Player();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		System.out.println("died and respawned");
		respawned.m_150109_().items.add("torch");
		travel(respawned, "minecraft:overworld", "mod:mines");

		Player reloaded = new Player();
		// serializeCaps saves only capabilities, so the live items are copied separately on the
		// next line.
		reloaded.deserializeCaps(respawned.serializeCaps());
		reloaded.m_150109_().items.addAll(respawned.m_150109_().items);
		System.out.println("saved and reloaded");
		travel(reloaded, "mod:mines", "minecraft:the_nether");

		// A plain donkey, a zombie that picks up loot and a cow that does not; post returns true
		// when a handler canceled the event.
		for (Entity entity : List.of(new Entity("minecraft:donkey"), new Mob("minecraft:zombie", true), new Mob("minecraft:cow", false))) {
			boolean stopped = MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity));
			System.out.println(entity.m_20078_() + " at a portal: " + (stopped ? "stopped" : "passes") + ", cooldown " + entity.portalCooldown);
		}
	}

	static void travel(Player player, String from, String to) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, key(from), key(to)));
		System.out.println(from + " -> " + to + ": inventory " + player.m_150109_().items);
	}

	static ResourceKey key(String id) {
		// Splits at the colon, so mod:caves gives namespace mod and path caves; an id without a
		// colon throws.
		return new ResourceKey(new ResourceLocation(id.split(":")[0], id.split(":")[1]));
	}
}
