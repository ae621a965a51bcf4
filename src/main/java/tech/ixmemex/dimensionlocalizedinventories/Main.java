package tech.ixmemex.dimensionlocalizedinventories;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import tech.ixmemex.dimensionlocalizedinventories.Capabilities.CapabilityAttachEvents;
import tech.ixmemex.dimensionlocalizedinventories.Config.DimensionLocalizedInventoriesConfig;

/**
 * The mod's start: Forge's loader constructs it once, and it registers the config and both
 * handler classes.
 */
@Mod(Main.MODID)
public class Main 
{
    public static final String MODID = "dimensionlocalizedinventories";

    public Main()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DimensionLocalizedInventoriesConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(EventListener.class);
        MinecraftForge.EVENT_BUS.register(CapabilityAttachEvents.class);
    }
}
