// Stand-in for Minecraft 1.21.1 (host): a bucket: picks up a fluid source when empty, places its fluid when full.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
    public final Fluid content;

    public BucketItem(Fluid content, Properties properties) { super(properties); this.content = content; }

    public Fluid getFluid() { return content; }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResultHolder.pass(stack);
        BlockPos pos = hit.getBlockPos();
        BlockState state = level.getBlockState(pos);
        if (content == Fluids.EMPTY) {
            if (!(state.getBlock() instanceof BucketPickup pickup)) return InteractionResultHolder.fail(stack);
            ItemStack filled = pickup.pickupBlock(player, level, pos, state);
            if (filled.isEmpty()) return InteractionResultHolder.fail(stack);
            level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1, 1);
            // Swaps the whole stack for the filled bucket, or in creative adds nothing, unlike
            // Minecraft, which takes one bucket and puts the filled one in the inventory.
            return InteractionResultHolder.sidedSuccess(player.getAbilities().instabuild ? stack : filled, level.isClientSide);
        }
        BlockPos place = state.canBeReplaced() ? pos : pos.relative(hit.getDirection());
        if (!level.getBlockState(place).canBeReplaced()) return InteractionResultHolder.fail(stack);
        // Places the fluid block outright, without Minecraft's waterlogging.
        if (!level.isClientSide) level.setBlock(place, content.defaultFluidState().createLegacyBlock(), 11);
        level.playSound(null, place, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1, 1);
        return InteractionResultHolder.sidedSuccess(player.getAbilities().instabuild ? stack : new ItemStack(Items.BUCKET), level.isClientSide);
    }
}
