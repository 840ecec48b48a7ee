// Stand-in for Minecraft 1.21.1 (host): an AI goal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
    /**
     * Keeps the given set itself, unlike Minecraft, which copies the flags into its own set.
     */
    public void setFlags(EnumSet<Flag> flags) { this.flags = flags; }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
