// Stand-in for Minecraft 1.21.1 (host): map colours.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(), WOOD = new MapColor(), STONE = new MapColor(), WATER = new MapColor();
}
