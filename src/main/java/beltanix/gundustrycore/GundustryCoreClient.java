package beltanix.gundustrycore;

import beltanix.gundustrycore.tools.gear.GearModelLoaders;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "gundustrycore", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GundustryCoreClient {
    /**
     * The loader passes in the mod event bus and this mod's container. The registered factory lets
     * the mods list open a generated screen for the mod's registered configs.
     */
    public GundustryCoreClient(IEventBus modEventBus, ModContainer container) {
        // The gear_item model loader is client-only, so the client entry point hands it the bus.
        GearModelLoaders.register(modEventBus);
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        GundustryCore.LOGGER.info("HELLO FROM CLIENT SETUP");
        // This reads the client session's user name, so it has to stay in this client-only class.
        GundustryCore.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
