/*
 * Implements a bucket item whose fluid is stored in a WoodenBucketContent data component on the
 * stack rather than in a separate item per fluid. use reads that component and sends an empty
 * bucket to the pickup path and a filled one to the pour path. Each path raycasts from the
 * player's view, checks for a wooden cauldron block entity first, and otherwise works on the world
 * block. Block, sound and stack changes happen only on the server. Both sides return sidedSuccess,
 * and players with instabuild keep the bucket's content unchanged.
 */
package beltanix.gundustrycore.tools;

import beltanix.gundustrycore.cauldron.WoodenCauldronBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class WoodenBucketItem extends Item {
    public WoodenBucketItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * A stack without the component counts as EMPTY, so a freshly crafted bucket starts out empty.
     */
    private WoodenBucketContent getContent(ItemStack stack) {
        return stack.getOrDefault(ModDataComponents.WOODEN_BUCKET_CONTENT,
                                  WoodenBucketContent.EMPTY);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        WoodenBucketContent content = getContent(stack);

        // Empty bucket: scoop fluid from world or drain filled wooden cauldron
        if (content == WoodenBucketContent.EMPTY) {
            return tryPickUp(level, player, stack);
        }

        // Filled bucket: pour the fluid into the world or an empty wooden cauldron
        return tryPourOut(level, player, stack, content);
    }

    private InteractionResultHolder<ItemStack> tryPickUp(Level level, Player player, ItemStack stack) {
        // SOURCE_ONLY lets the ray stop on source fluid blocks, so the player can target a pond's
        // surface rather than the floor beneath it.
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResultHolder.pass(stack);

        BlockPos pos = hit.getBlockPos();
        BlockState bs = level.getBlockState(pos);

        // Check for wooden cauldron BE first
        if (level.getBlockEntity(pos) instanceof WoodenCauldronBlockEntity cauldron) {
            // Only a full cauldron can be drained. A partly filled one falls through to pass
            // below, so there is no partial scooping.
            if (cauldron.isFull()) {
                if (!level.isClientSide) {
                    Fluid pickedUp = cauldron.drainAll();
                    // fromFluid returns null for fluids it does not support. In that case the
                    // cauldron is still drained and the sound plays, but the stack's content is
                    // not set.
                    WoodenBucketContent bucketContent = WoodenBucketContent.fromFluid(pickedUp);
                    level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
                    if (bucketContent != null && !player.getAbilities().instabuild) {
                        stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, bucketContent);
                    }
                }
                // sidedSuccess returns SUCCESS on the client, which plays the hand swing, and
                // CONSUME on the server.
                return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
            }
            // Partially-filled cauldron — can't scoop with a bucket
            return InteractionResultHolder.pass(stack);
        }

        FluidState fluidState = bs.getFluidState();
        // A hit on a block with no fluid gives Fluids.EMPTY, which fromFluid maps to null, so the
        // click passes.
        WoodenBucketContent bucketContent = WoodenBucketContent.fromFluid(fluidState.getType());
        if (bucketContent == null) return InteractionResultHolder.pass(stack);

        // Vanilla-style pickup via BucketPickup interface
        if (bs.getBlock() instanceof net.minecraft.world.level.block.BucketPickup pickup) {
            if (!level.isClientSide) {
                // The ItemStack that pickupBlock returns is ignored. The bucket's new content
                // comes from the fluid mapping above.
                pickup.pickupBlock(player, level, pos, bs);
                level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
                if (!player.getAbilities().instabuild) {
                    stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, bucketContent);
                }
            }
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }
        return InteractionResultHolder.pass(stack);
    }

    private InteractionResultHolder<ItemStack> tryPourOut(Level level, Player player,
            ItemStack stack, WoodenBucketContent content) {
        // Fluid.NONE so the raycast passes through fluids. Use the real block hit
        // first, then adjacent placement only when the hit block itself is replaceable.
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.NONE);
        // A miss or an entity hit leaves the stack unchanged and lets other handlers act.
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResultHolder.pass(stack);

        BlockPos hitPos = hit.getBlockPos();
        BlockState hitState = level.getBlockState(hitPos);

        // Empty wooden cauldron: pour tannin water or water into it.
        if (level.getBlockEntity(hitPos) instanceof WoodenCauldronBlockEntity cauldron) {
            // use only reaches this path with non-EMPTY content, and CREOSOTE is excluded here.
            // That leaves the else branch below handling only TANNIN_WATER.
            if (cauldron.isEmpty() && content != WoodenBucketContent.CREOSOTE) {
                if (!level.isClientSide) {
                    if (content == WoodenBucketContent.WATER) {
                        cauldron.fillWithWater();
                    } else {
                        cauldron.fillWithTanninWater();
                    }
                    level.playSound(null, hitPos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.0f);
                    if (!player.getAbilities().instabuild) {
                        stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
                    }
                }
                return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
            }
            // A cauldron that is not empty, or a creosote bucket, blocks the pour entirely rather
            // than placing fluid next to the cauldron.
            return InteractionResultHolder.pass(stack);
        }

        // Replaceable hits and hit blocks that can hold the fluid (waterloggable ones) take it in
        // place; other solid hits place on the adjacent face.
        boolean hitHoldsFluid = hitState.getBlock() instanceof net.minecraft.world.level.block.LiquidBlockContainer hc
            && hc.canPlaceLiquid(player, level, hitPos, hitState, content.getFluid());
        // Clicking tall grass or a waterloggable block targets the clicked position. Clicking the
        // top face of stone targets the block above it, using the face the ray hit.
        BlockPos placePos = hitState.canBeReplaced() || hitHoldsFluid ? hitPos : hitPos.relative(hit.getDirection());
        BlockState placeState = level.getBlockState(placePos);

        // Try both replaceable AND LiquidBlockContainer
        net.minecraft.world.level.material.Fluid fluid = content.getFluid();
        // This check is repeated for placePos because placePos can differ from hitPos when the
        // fluid goes on the adjacent face.
        boolean liquidContainer = placeState.getBlock() instanceof net.minecraft.world.level.block.LiquidBlockContainer lc
            && lc.canPlaceLiquid(player, level, placePos, placeState, fluid);
        boolean replaceable = placeState.canBeReplaced() || liquidContainer;

        // For example, when the adjacent block is solid and cannot hold the fluid, nothing is
        // placed and the bucket keeps its content.
        if (!replaceable) return InteractionResultHolder.pass(stack);

        if (!level.isClientSide) {
            if (liquidContainer) {
                // Place liquid into a liquid container (e.g. a waterloggable block)
                var lc = (net.minecraft.world.level.block.LiquidBlockContainer) placeState.getBlock();
                // The block receives the fluid's default state and the block's own placeLiquid
                // decides how to store it, for example by waterlogging.
                lc.placeLiquid(level, placePos, placeState,
                               fluid.defaultFluidState());
            } else {
                // Replace the block with the fluid
                if (!placeState.isAir()) {
                    // destroyBlock with drops enabled breaks replaceable blocks such as plants and
                    // drops their items before the fluid block is written over them.
                    level.destroyBlock(placePos, true);
                }
                // Update neighbours, send the change to clients and force an immediate re-render.
                level.setBlock(placePos, fluid.defaultFluidState().createLegacyBlock(),
                              Block.UPDATE_ALL_IMMEDIATE);
            }
            level.playSound(null, placePos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.0f);
            // Creative players pour without emptying the bucket, matching the instabuild check on
            // the pickup path.
            if (!player.getAbilities().instabuild) {
                stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
            }
        }
        // Reached after a successful pour. On the client this only signals success, because the
        // world change is made on the server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

}
