// Stand-in for Minecraft 1.21.1 (host): a mob with goals, navigation, look control and a target.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private final RandomSource random = RandomSource.create();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public RandomSource getRandom() { return random; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }

    @Override public void tick() {
        super.tick();
        if (level.isClientSide) return;
        goalSelector.tick();
        // Look control is not ticked here, unlike the game, whose AI step also ticks move and look
        // control after navigation.
        navigation.tick();
    }
}
