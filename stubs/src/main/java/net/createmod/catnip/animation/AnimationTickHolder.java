// Stand-in for Catnip: animation time, from the client's tick counter.
package net.createmod.catnip.animation;

import net.minecraft.client.Minecraft;

public class AnimationTickHolder {
    public static int getTicks() { return Minecraft.getInstance().clientTicks; }
    public static float getPartialTicks() { return Minecraft.getInstance().partialTick; }
}
