// Stand-in for Minecraft 1.21.1 (host): a block that can hold a fluid (waterlogging).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public interface LiquidBlockContainer {
    boolean canPlaceLiquid(Player player, Level level, BlockPos pos, BlockState state, Fluid fluid);
    boolean placeLiquid(Level level, BlockPos pos, BlockState state, FluidState fluidState);
}
