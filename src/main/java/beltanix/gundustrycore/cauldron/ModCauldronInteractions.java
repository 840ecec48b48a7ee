/*
 * Adds item behaviours to vanilla cauldrons during common setup. A bloody scrapped hide is washed
 * in a water cauldron. The wooden bucket pours water into an empty cauldron or scoops a full one
 * back out, and the tannin water bucket is refused by both kinds. The handlers that act change the
 * world and the stack only on the server, and return a sided success so the client also reports
 * the use as handled.
 */
package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.GundustryCore;
import beltanix.gundustrycore.items.ModItems;
import beltanix.gundustrycore.tools.ModDataComponents;
import beltanix.gundustrycore.tools.WoodenBucketContent;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD)
public class ModCauldronInteractions {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // The interaction maps are shared vanilla maps, so the writes are queued to run on the
        // main thread instead of on the parallel setup worker.
        event.enqueueWork(() -> {
            // ── Scrapped Hide ───────────────────────────────────────────
            // WATER map handles water cauldrons at any fill level
            CauldronInteraction.WATER.map().put(
                    ModItems.HIDE_SCRAPPED_BLOODY.get(),
                    ModCauldronInteractions::cleanBloodyHide
            );

            // EMPTY map handles empty cauldrons
            CauldronInteraction.EMPTY.map().put(
                    ModItems.WOODEN_BUCKET.get(),
                    ModCauldronInteractions::pourWoodenBucketIntoCauldron
            );

            // The wooden bucket is keyed in both maps: the EMPTY map handles pouring and the WATER
            // map handles scooping, so the cauldron's block type picks the handler.
            CauldronInteraction.WATER.map().put(
                    ModItems.WOODEN_BUCKET.get(),
                    ModCauldronInteractions::scoopWaterIntoWoodenBucket
            );

            // ── Tannin Water Bucket ─────────────────────────────────────
            // Cauldrons reject it
            CauldronInteraction.EMPTY.map().put(
                    ModItems.TANNIN_WATER_BUCKET.get(),
                    (state, level, pos, player, hand, stack) -> ItemInteractionResult.FAIL
            );
            // Both lambdas ignore their arguments and change nothing in the world or the stack.
            CauldronInteraction.WATER.map().put(
                    ModItems.TANNIN_WATER_BUCKET.get(),
                    (state, level, pos, player, hand, stack) -> ItemInteractionResult.FAIL
            );
        });
    }

    /**
     * Washes one hide per use. The stack loses one item and a clean hide goes to the inventory, or
     * is dropped if there is no room. The water drops one level; at level 1, lowerFillLevel turns
     * the block into an empty cauldron.
     */
    private static ItemInteractionResult cleanBloodyHide(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        if (!level.isClientSide) {
            stack.shrink(1);
            player.getInventory().placeItemBackInInventory(new ItemStack(ModItems.HIDE_SCRAPPED_CLEAN.get()));
            LayeredCauldronBlock.lowerFillLevel(state, level, pos);
            level.playSound(null, pos, SoundEvents.GENERIC_SPLASH, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    private static ItemInteractionResult pourWoodenBucketIntoCauldron(BlockState state, Level level,
                                                                       BlockPos pos, Player player,
                                                                       InteractionHand hand, ItemStack stack) {
        GundustryCore.LOGGER.info("CAULDRON-POUR-HANDLER: side={}, stack={}", level.isClientSide, stack);
        WoodenBucketContent content = stack.getOrDefault(
                ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
        // A bucket with no content component counts as EMPTY, so only a bucket holding water
        // pours; any other bucket fails and the cauldron is left untouched.
        if (content != WoodenBucketContent.WATER) return ItemInteractionResult.FAIL;

        if (!level.isClientSide) {
            // One wooden bucket fills the cauldron to MAX_FILL_LEVEL (3) in a single use.
            level.setBlockAndUpdate(pos, Blocks.WATER_CAULDRON.defaultBlockState()
                    .setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL));
            // Creative players keep the water in the bucket.
            if (!player.getAbilities().instabuild) {
                stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
            }
            level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    private static ItemInteractionResult scoopWaterIntoWoodenBucket(BlockState state, Level level,
                                                                     BlockPos pos, Player player,
                                                                     InteractionHand hand, ItemStack stack) {
        WoodenBucketContent bucketContent = stack.getOrDefault(
                ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
        int fillLevel = state.getValue(LayeredCauldronBlock.LEVEL);

        // Scooping needs an empty bucket and a full cauldron. For example, a level 2 cauldron, or
        // a bucket that already holds water, returns FAIL and nothing changes.
        if (bucketContent == WoodenBucketContent.EMPTY && fillLevel == LayeredCauldronBlock.MAX_FILL_LEVEL) {
            if (!level.isClientSide) {
                // Taking all three levels at once leaves a plain empty cauldron.
                level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
                if (!player.getAbilities().instabuild) {
                    stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.WATER);
                }
                level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        return ItemInteractionResult.FAIL;
    }
}
