// Stand-in for Minecraft 1.21.1 (host): biome weather kinds.
package net.minecraft.world.level.biome;

public final class Biome {
    public enum Precipitation { NONE, RAIN, SNOW }
}
