// Stand-in for Minecraft 1.21.1 (host): a player's hunger.
package net.minecraft.world.food;

public class FoodData {
    private float exhaustionLevel;

    public void addExhaustion(float f) { exhaustionLevel = Math.min(exhaustionLevel + f, 40.0F); }
    public float getExhaustionLevel() { return exhaustionLevel; }
}
