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
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static handler below is picked up without any manual
 * registration.
 */
@Mod.EventBusSubscriber(modid = "gundustrycore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CampfireEvents {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        Player player = event.getEntity();
        
        // Server side only, main hand, while sneaking
        if (level.m_5776_() || event.getHand() != InteractionHand.MAIN_HAND || !player.m_6047_()) {
            return;
        }

        // Check if the block is a campfire via block tag
        if (state.m_204336_(BlockTags.f_13087_)) {
            // The cast guards the respawn, sound and message calls, which need a ServerPlayer; the
            // cancel below still runs for any player once the tag matches.
            if (player instanceof ServerPlayer serverPlayer) {
                // Set player's respawn point at the player's current position (forced)
                serverPlayer.m_9158_(level.m_46472_(), player.m_20183_(), 0f, true, true);
                
                level.m_5594_(null, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, 1.0F);
                serverPlayer.m_213846_(Component.m_237113_("§6Spawn point set at Campfire!"));
            }
            
            // Cancelling whenever the tag matches stops the block's normal right-click use, and
            // SUCCESS reports the click as handled.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
