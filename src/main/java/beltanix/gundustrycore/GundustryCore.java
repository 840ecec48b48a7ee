package beltanix.gundustrycore;

import beltanix.gundustrycore.blocks.ModBlocks;
import beltanix.gundustrycore.cauldron.ModBlockEntityTypes;
import beltanix.gundustrycore.datagen.ForgingItemModelProvider;
import beltanix.gundustrycore.datagen.ForgingLanguageProvider;
import beltanix.gundustrycore.datagen.ForgingRecipeProvider;
import beltanix.gundustrycore.events.ModMobHealth;
import beltanix.gundustrycore.fluids.ModFluidTypes;
import beltanix.gundustrycore.fluids.ModFluids;
import beltanix.gundustrycore.items.ModItems;
import beltanix.gundustrycore.tools.ModDataComponents;
import beltanix.gundustrycore.tools.ModProcessingRecipes;
import beltanix.gundustrycore.tools.gear.ForgingItemRegistry;
import beltanix.gundustrycore.tools.gear.GearComponents;
import beltanix.gundustrycore.tools.gear.GearPartRegistry;
import beltanix.gundustrycore.tools.gear.GearRecipes;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("gundustrycore")
public class GundustryCore {
    public static final Logger LOGGER = LoggerFactory.getLogger("gundustrycore");

    /**
     * The loader passes in the mod event bus and this mod's container. Every register is handed the
     * bus here; the forged heads join the item register before it goes to the bus.
     */
    public GundustryCore(IEventBus modEventBus, ModContainer modContainer) {
        ForgingItemRegistry.registerAll();

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntityTypes.register(modEventBus);
        ModFluidTypes.register(modEventBus);
        ModFluids.register(modEventBus);
        GearComponents.register(modEventBus);
        GearRecipes.register(modEventBus);
        ModDataComponents.register(modEventBus);
        ModProcessingRecipes.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::gatherData);
        modEventBus.addListener(ModMobHealth::onModifyAttributes);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // The part registry calls get() on the items, so it waits until they are registered.
        event.enqueueWork(GearPartRegistry::bootstrap);
    }

    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        generator.addProvider(event.includeClient(), new ForgingItemModelProvider(output));
        generator.addProvider(event.includeClient(), new ForgingLanguageProvider(output));
        generator.addProvider(event.includeServer(), new ForgingRecipeProvider(output));
    }
}
