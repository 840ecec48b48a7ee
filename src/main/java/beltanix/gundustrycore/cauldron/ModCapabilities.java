/*
 * Attaches fluid-handler capabilities when the mod bus fires capability registration: to the
 * wooden cauldron block entity, to the wooden and tannin water bucket items, and to the tannin
 * water cauldron block.
 */
package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.blocks.ModBlocks;
import beltanix.gundustrycore.fluids.TanninBucketFluidHandler;
import beltanix.gundustrycore.items.ModItems;
import beltanix.gundustrycore.tools.WoodenBucketFluidHandler;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD)
public class ModCapabilities {

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face gets whatever getFluidHandler returns.
        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                ModBlockEntityTypes.WOODEN_CAULDRON.get(),
                (blockEntity, side) -> blockEntity.getFluidHandler()
        );
        // Item handlers are built fresh on each lookup, wrapping the queried stack.
        event.registerItem(
                Capabilities.FluidHandler.ITEM,
                (stack, ctx) -> new WoodenBucketFluidHandler(stack),
                ModItems.WOODEN_BUCKET.get()
        );
        event.registerItem(
                Capabilities.FluidHandler.ITEM,
                (stack, ctx) -> new TanninBucketFluidHandler(stack),
                ModItems.TANNIN_WATER_BUCKET.get()
        );
        // Registered against the block rather than a block entity, so the handler is built from
        // level and pos alone; state, block entity and side go unused.
        event.registerBlock(
                Capabilities.FluidHandler.BLOCK,
                (level, pos, state, blockEntity, side) -> new TanninWaterCauldronFluidHandler(level, pos),
                ModBlocks.TANNIN_WATER_CAULDRON.get()
        );
    }
}
