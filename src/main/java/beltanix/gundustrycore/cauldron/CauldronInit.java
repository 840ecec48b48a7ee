package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.items.ModItems;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The tannin water cauldron's interaction map. ModBlocks hands it to the block when the block is
 * built; its entries are added in common setup, once the items exist.
 */
@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD)
public class CauldronInit {

    public static final CauldronInteraction.InteractionMap TANNIN_WATER = CauldronInteraction.newInteractionMap("tannin_water");

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Same queueing as ModCauldronInteractions: the interaction maps are plain maps.
        event.enqueueWork(() -> TANNIN_WATER.map().put(ModItems.HIDE_SCRAPPED_CLEAN.get(),
                (state, level, pos, player, hand, stack) -> {
                    // A clean hide tans into leather and the cauldron loses one level, as a bloody
                    // hide does in water.
                    if (!level.isClientSide) {
                        stack.shrink(1);
                        player.getInventory().placeItemBackInInventory(new ItemStack(Items.LEATHER));
                        LayeredCauldronBlock.lowerFillLevel(state, level, pos);
                        level.playSound(null, pos, SoundEvents.GENERIC_SPLASH, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    return ItemInteractionResult.sidedSuccess(level.isClientSide);
                }));
    }
}
