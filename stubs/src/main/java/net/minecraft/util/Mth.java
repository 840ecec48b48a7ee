// Stand-in for Minecraft 1.21.1 (host): math helpers.
package net.minecraft.util;

public final class Mth {
    public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static float lerp(float delta, float a, float b) { return a + delta * (b - a); }
}
