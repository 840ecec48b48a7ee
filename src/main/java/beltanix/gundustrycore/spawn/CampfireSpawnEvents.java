/*
 * Turns a sneaking, empty-handed right-click on a lit campfire into setting the player's respawn
 * point. The point is the player's own block position and facing in the current dimension, not the
 * campfire's position. The handler runs on both sides, but only the server sets the respawn point
 * and cancels the interaction.
 */
package beltanix.gundustrycore.spawn;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Lets a player shift-right-click a lit campfire with an empty hand to set
 * their current position as their respawn point.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class CampfireSpawnEvents
{
    @SubscribeEvent
    public static void onRightClickCampfire(PlayerInteractEvent.RightClickBlock event)
    {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Player player = event.getEntity();

        // The tag check must come before reading LIT, because that property is only read from
        // states already known to be campfires. Any failed check returns and leaves the click to
        // normal handling.
        if(!state.is(BlockTags.CAMPFIRES))
            return;
        if(!state.getValue(CampfireBlock.LIT))
            return;
        if(!player.isShiftKeyDown())
            return;
        if(!event.getItemStack().isEmpty())
            return;

        if(!level.isClientSide && player instanceof ServerPlayer serverPlayer)
        {
            // The first boolean is the forced flag, left off. The second makes the player get the
            // respawn-set message.
            serverPlayer.setRespawnPosition(
                level.dimension(),
                serverPlayer.blockPosition(),
                serverPlayer.getYRot(),
                false,
                true
            );
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
