// Stand-in for Minecraft 1.21.1 (host): a hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Monster extends PathfinderMob {
    public Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
}
