// Stand-in for NeoForge 21.1: a capability blocks can have, with the providers registered per block.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
    final Map<Block, IBlockCapabilityProvider<T, C>> providers = new HashMap<>();

    public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
        // A null state isn't fetched from the level here, unlike NeoForge.
        IBlockCapabilityProvider<T, C> p = providers.get(state.getBlock());
        return p == null ? null : p.getCapability(level, pos, state, blockEntity, context);
    }
}
