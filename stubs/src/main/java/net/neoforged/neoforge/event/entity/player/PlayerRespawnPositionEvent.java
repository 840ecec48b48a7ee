// Stand-in for NeoForge 21.1: lets mods change where a respawning player goes.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.portal.DimensionTransition;

public class PlayerRespawnPositionEvent extends PlayerEvent {
    private final DimensionTransition original;
    private DimensionTransition transition;
    private boolean copyOriginalSpawnPosition;

    /**
     * fromEndFight is ignored here, while NeoForge keeps it for isFromEndFight.
     */
    public PlayerRespawnPositionEvent(ServerPlayer player, DimensionTransition transition, DimensionTransition original, boolean fromEndFight) {
        super(player);
        this.transition = transition; this.original = original;
        copyOriginalSpawnPosition = !original.missingRespawnBlock();
    }

    public DimensionTransition getDimensionTransition() { return transition; }
    public void setDimensionTransition(DimensionTransition t) { transition = t; }
    public DimensionTransition getOriginalDimensionTransition() { return original; }
    public boolean copyOriginalSpawnPosition() { return copyOriginalSpawnPosition; }
    public void setCopyOriginalSpawnPosition(boolean copy) { copyOriginalSpawnPosition = copy; }
}
