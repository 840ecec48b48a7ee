// Stand-in for Minecraft 1.21.1 (host): water, source and flowing.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class WaterFluid extends FlowingFluid {
    @Override public Fluid getSource() { return Fluids.WATER; }
    @Override public Fluid getFlowing() { return Fluids.FLOWING_WATER; }
    @Override protected LiquidBlock getLiquidBlock() { return (LiquidBlock) Blocks.WATER; }
    @Override public Item getBucket() { return Items.WATER_BUCKET; }

    /**
     * Empty here; Minecraft's source reports isSource true and amount 8.
     */
    public static class Source extends WaterFluid {}
    public static class Flowing extends WaterFluid {}
}
