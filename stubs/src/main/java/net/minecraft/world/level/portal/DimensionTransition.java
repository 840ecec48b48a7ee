// Stand-in for Minecraft 1.21.1 (host): where an entity goes between levels.
package net.minecraft.world.level.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record DimensionTransition(ServerLevel newLevel, Vec3 pos, Vec3 speed, float yRot, float xRot, boolean missingRespawnBlock, PostDimensionTransition postDimensionTransition) {
    public static final PostDimensionTransition DO_NOTHING = e -> {};

    public DimensionTransition(ServerLevel newLevel, Vec3 pos, Vec3 speed, float yRot, float xRot, PostDimensionTransition post) { this(newLevel, pos, speed, yRot, xRot, false, post); }

    public static DimensionTransition missingRespawnBlock(ServerLevel level, Entity entity, PostDimensionTransition post) {
        // Always lands at the world origin; Minecraft uses the level's shared spawn point instead.
        return new DimensionTransition(level, Vec3.atBottomCenterOf(BlockPos.ZERO), Vec3.ZERO, 0, 0, true, post);
    }

    @FunctionalInterface
    public interface PostDimensionTransition { void onTransition(Entity entity); }
}
