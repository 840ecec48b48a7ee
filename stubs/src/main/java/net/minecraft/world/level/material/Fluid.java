// Stand-in for Minecraft 1.21.1 (host): a fluid kind.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    private FluidState defaultState;

    public final FluidState defaultFluidState() { if (defaultState == null) defaultState = new FluidState(this); return defaultState; }
    /**
     * getBucket, isSource and createLegacyBlock are abstract in vanilla.
     */
    public Item getBucket() { return Items.AIR; }
    public boolean isSame(Fluid other) { return other == this; }
    protected boolean isSource(FluidState state) { return false; }
    protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
}
