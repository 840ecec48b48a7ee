// Stand-in for Minecraft 1.21.1 (host): a player on the server, with a respawn point.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * sendMessage is ignored here; the game shows the player a respawn point message when it is
     * true.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = pos == null ? Level.OVERWORLD : dimension;
        respawnPosition = pos; respawnAngle = angle; respawnForced = forced;
    }
    public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }
    public float getRespawnAngle() { return respawnAngle; }
    public boolean isRespawnForced() { return respawnForced; }
}
