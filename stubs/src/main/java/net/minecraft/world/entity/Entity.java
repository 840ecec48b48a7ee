// Stand-in for Minecraft 1.21.1 (host): something in a level with a position and rotation.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    protected Level level;
    private Vec3 position = Vec3.ZERO;
    private float yRot, xRot;
    private final UUID uuid = UUID.randomUUID();
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public UUID getUUID() { return uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setPos(Vec3 pos) { position = pos; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x(), position.y(), position.z()); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getEyeHeight() { return type.eyeHeight(); }
    public Vec3 getEyePosition() { return position.add(new Vec3(0, getEyeHeight(), 0)); }
    public Vec3 getLookAngle() {
        double p = Math.toRadians(xRot), y = Math.toRadians(yRot);
        return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    /**
     * Reads the fluid at the feet's block when called; the game reads a flag each tick sets from
     * fluids the bounding box touches.
     */
    public boolean isInWater() { return level.getFluidState(blockPosition()).getType().isSame(Fluids.WATER); }
    /**
     * Empty here; the game's tick runs its base updates.
     */
    public void tick() {}
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
