// Stand-in for Create 6: HorizontalKineticBlock, a rotating block facing one horizontal way.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Extends plain Block here; Create's class extends KineticBlock and rotates.
 */
public abstract class HorizontalKineticBlock extends Block {
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing");
    public HorizontalKineticBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HORIZONTAL_FACING, Direction.NORTH));
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HORIZONTAL_FACING);
    }
}
