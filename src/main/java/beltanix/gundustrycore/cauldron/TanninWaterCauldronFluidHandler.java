/*
 * The handler keeps no state beyond the level and position: every call reads the block state
 * again, so its answers follow whatever is placed there now. The tank's amount is derived from the
 * cauldron level. Fill and drain check the block before acting, and both honour FluidAction, so a
 * simulated call returns the same result without touching the world.
 */
package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.blocks.ModBlocks;
import beltanix.gundustrycore.fluids.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

/**
 * The tannin water cauldron as one 1000 mB tank, a third per level. Like the mod's bucket handlers
 * it moves whole buckets only: a full cauldron drains to an empty vanilla cauldron, and one that
 * isn't full fills straight to full.
 */
public class TanninWaterCauldronFluidHandler implements IFluidHandler {

    private static final int CAPACITY = 1000;

    private final Level level;
    private final BlockPos pos;

    public TanninWaterCauldronFluidHandler(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    /**
     * Any other block at the position reads as level 0, so once the cauldron is replaced the
     * handler reports an empty tank and refuses to fill.
     */
    private int getLevel() {
        BlockState state = level.getBlockState(pos);
        return state.is(ModBlocks.TANNIN_WATER_CAULDRON.get()) ? state.getValue(LayeredCauldronBlock.LEVEL) : 0;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        int fill = getLevel();
        // Integer division rounds down: level 1 gives 1000 * 1 / 3 = 333 mB, level 2 gives 666 mB
        // and level 3 gives 1000 mB.
        return fill == 0 ? FluidStack.EMPTY
                : new FluidStack(ModFluids.TANNIN_WATER.get(), CAPACITY * fill / LayeredCauldronBlock.MAX_FILL_LEVEL);
    }

    @Override
    public int getTankCapacity(int tank) {
        return CAPACITY;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return stack.getFluid() == ModFluids.TANNIN_WATER.get();
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        int fill = getLevel();
        // Level 0 means the block is not a tannin water cauldron, so there is nothing to top up; a
        // full cauldron has no room.
        if (fill == 0 || fill == LayeredCauldronBlock.MAX_FILL_LEVEL) return 0;
        // Whole buckets only: an offer of 999 mB, or of any other fluid, returns 0 and changes
        // nothing.
        if (resource.getAmount() < CAPACITY || !isFluidValid(0, resource)) return 0;
        // The level is read from the state fetched again here, and only the LEVEL property is
        // changed.
        if (action.execute()) {
            level.setBlockAndUpdate(pos, level.getBlockState(pos)
                    .setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL));
        }
        return CAPACITY;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // Only the fluid type is checked here; the amount goes on to the other drain, which
        // applies the full-bucket rule.
        return isFluidValid(0, resource) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        // A cauldron at level 1 or 2, or a request under 1000 mB, drains nothing.
        if (getLevel() != LayeredCauldronBlock.MAX_FILL_LEVEL || maxDrain < CAPACITY) return FluidStack.EMPTY;
        if (action.execute()) {
            // After this the position holds a plain cauldron, so getLevel reads 0 and the handler
            // reports empty.
            level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
        }
        return new FluidStack(ModFluids.TANNIN_WATER.get(), CAPACITY);
    }
}
