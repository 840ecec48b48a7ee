// Stand-in for Minecraft 1.21.1 (host): where a mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.phys.Vec3;

public class LookControl {
    private Vec3 wanted;

    public void setLookAt(Vec3 target) { wanted = target; }
}
