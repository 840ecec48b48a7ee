package beltanix.gundustrycore.events;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Registered on the game event bus, so the static handler below is picked up without any manual
 * registration.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class CampfireEvents {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        Player player = event.getEntity();
        
        // Server side only, main hand, while sneaking
        if (level.isClientSide() || event.getHand() != InteractionHand.MAIN_HAND || !player.isCrouching()) {
            return;
        }

        // Check if the block is a campfire via block tag
        if (state.is(BlockTags.CAMPFIRES)) {
            // The cast guards the respawn, sound and message calls, which need a ServerPlayer; the
            // cancel below still runs for any player once the tag matches.
            if (player instanceof ServerPlayer serverPlayer) {
                // Set player's respawn point at the player's current position (forced)
                serverPlayer.setRespawnPosition(level.dimension(), player.blockPosition(), 0f, true, true);
                
                level.playSound(null, pos, SoundEvents.FIRECHARGE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                serverPlayer.sendSystemMessage(Component.literal("§6Spawn point set at Campfire!"));
            }
            
            // Cancelling whenever the tag matches stops the block's normal right-click use, and
            // SUCCESS reports the click as handled.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
