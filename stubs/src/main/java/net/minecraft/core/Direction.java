// Stand-in for Minecraft 1.21.1 (host): the six block faces.
package net.minecraft.core;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
