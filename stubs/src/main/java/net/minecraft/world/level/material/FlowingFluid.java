// Stand-in for Minecraft 1.21.1 (host): a fluid with a source and a flowing form, placed as a liquid block.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getSource();
    public abstract Fluid getFlowing();
    protected abstract LiquidBlock getLiquidBlock();

    @Override public boolean isSame(Fluid other) { return other == getSource() || other == getFlowing(); }
    @Override protected boolean isSource(FluidState state) { return state.getType() == getSource(); }
    @Override protected BlockState createLegacyBlock(FluidState state) {
        return getLiquidBlock().defaultBlockState().setValue(LiquidBlock.LEVEL, state.isSource() ? 0 : 1);
    }
}
