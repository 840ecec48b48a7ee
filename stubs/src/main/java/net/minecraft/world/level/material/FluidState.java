// Stand-in for Minecraft 1.21.1 (host): a fluid as it stands in a block.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) { this.fluid = fluid; }

    public Fluid getType() { return fluid; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY; }
    public boolean isSource() { return fluid.isSource(this); }
    public boolean is(Fluid other) { return fluid == other; }
    public BlockState createLegacyBlock() { return fluid.createLegacyBlock(this); }
}
