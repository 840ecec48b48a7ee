package beltanix.gundustrycore.spawn;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;

/**
 * When vanilla couldn't resolve a respawn because the respawn block is missing,
 * but the player still has a stored respawn position (e.g. one set at a
 * campfire), this overrides the DimensionTransition so that the player is sent
 * to that position in its dimension.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class CampfireRespawnFallback
{
    @SubscribeEvent
    public static void onRespawnPosition(PlayerRespawnPositionEvent event)
    {
        // Respawns that vanilla resolved normally are left unchanged.
        if(!event.getOriginalDimensionTransition().missingRespawnBlock())
            return;

        ServerPlayer player = (ServerPlayer) event.getEntity();
        BlockPos respawnPos = player.getRespawnPosition();
        // With no stored position, the vanilla result stands.
        if(respawnPos == null)
            return;

        ServerLevel respawnLevel = player.getServer().getLevel(player.getRespawnDimension());
        // If the stored dimension is not loaded, the vanilla result stands.
        if(respawnLevel == null)
            return;

        DimensionTransition original = event.getDimensionTransition();
        // The player lands at the bottom centre of the stored block with zero velocity, the stored
        // yaw and pitch 0. The original post-transition action is kept.
        DimensionTransition campfireTransition = new DimensionTransition(
            respawnLevel,
            Vec3.atBottomCenterOf(respawnPos),
            Vec3.ZERO,
            player.getRespawnAngle(),
            0.0F,
            original.postDimensionTransition()
        );

        event.setDimensionTransition(campfireTransition);
        // This keeps the stored respawn point on the respawned player, so later deaths use it
        // again.
        event.setCopyOriginalSpawnPosition(true);
    }
}
