// Stand-in for Minecraft 1.21.1 (host): a waterloggable slab.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.*;

public class SlabBlock extends Block implements LiquidBlockContainer {
    public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");

    public SlabBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(WATERLOGGED, false)); }

    /**
     * Only WATERLOGGED exists here; vanilla slabs also have a type and refuse water when double.
     */
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(WATERLOGGED); }
    @Override protected FluidState getFluidState(BlockState state) { return (state.getValue(WATERLOGGED) ? Fluids.WATER : Fluids.EMPTY).defaultFluidState(); }
    @Override public boolean canPlaceLiquid(Player player, Level level, BlockPos pos, BlockState state, Fluid fluid) { return !state.getValue(WATERLOGGED) && fluid == Fluids.WATER; }
    @Override public boolean placeLiquid(Level level, BlockPos pos, BlockState state, FluidState fluidState) {
        if (!canPlaceLiquid(null, level, pos, state, fluidState.getType())) return false;
        // Vanilla also schedules a fluid tick here.
        level.setBlock(pos, state.setValue(WATERLOGGED, true), UPDATE_ALL);
        return true;
    }
}
