// Stand-in for Minecraft 1.21.1 (host): runs a mob's goals: starts those that can start, stops those that can't go on, ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); goals.sort(Comparator.comparingInt(w -> w.priority)); }
    public List<Goal> getGoals() { return goals.stream().map(w -> w.goal).toList(); }

    public void tick() {
        for (WrappedGoal w : goals) {
            if (w.running && !w.goal.canContinueToUse()) { w.goal.stop(); w.running = false; }
            else if (!w.running && w.goal.canUse()) { w.goal.start(); w.running = true; }
        }
        for (WrappedGoal w : goals) if (w.running) w.goal.tick();
    }

    private static final class WrappedGoal {
        final int priority;
        final Goal goal;
        boolean running;

        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
}
