package tech.ixmemex.dimensionlocalizedinventories.Config;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

/**
 * Defines four config entries, all built once in the static block.
 */
public class DimensionLocalizedInventoriesConfig 
{

    
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ConfigValue<ArrayList> EXCLUDEDDIMENSIONS;
    /**
     * Each inner list is one group, and its first element is the key whose inventory the whole
     * group uses.
     */
    public static final ConfigValue<ArrayList<ArrayList<String>>> DIMENSIONGROUPS;
    public static final ConfigValue<Boolean> PORTALS;
    public static final ConfigValue<ArrayList> BLACKLIST;
    static
    {
        // push and pop wrap every entry in this one section.
        BUILDER.push("Configs for Dimension Localized Inventories");
        //Specifying Dimensions which will not be taken into account by the mod, meaning they share an inventory with overworld
        //Simply add the Registry Name to change dimensions
        EXCLUDEDDIMENSIONS = BUILDER.comment("Dimensions excluded from the mod (Shares an inventory with the Overworld)")
        .define("Excluded Dimensions", new ArrayList<String>(Arrays.asList("minecraft:overworld","minecraft:the_nether","minecraft:the_end")));

        //Can create groups of dimensions that will share an inventory
        //Of which the inventory used for all the dimensions will be that of the first in array
        DIMENSIONGROUPS = BUILDER.comment("Arrays of Dimensions that share an inventory")
        .define("Dimension Groups", new ArrayList<ArrayList<String>>());

        //Toggles the filter on what can go through portals
        PORTALS = BUILDER.comment("Boolean value for whether a filter is put on what can go through portals")
        .define("Portal Toggle", true);

        //Specifying which type of entities will be canceled when going through being teleported by portals in code
        BLACKLIST = BUILDER.comment("Blacklist on which mobs are allowed through portals")
        .define("Mob Blacklist", new ArrayList<String>(Arrays.asList("minecraft:donkey","minecraft:mule","minecraft:llama","minecraft:item","minecraft:chest_minecart")));
        BUILDER.pop();
        // build must follow pop so the spec holds every entry and a closed section.
        SPEC = BUILDER.build();

    }
}
