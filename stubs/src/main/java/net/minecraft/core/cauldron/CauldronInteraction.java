// Stand-in for Minecraft 1.21.1 (host): what an item does to a cauldron, per cauldron kind.
package net.minecraft.core.cauldron;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CauldronInteraction {
    InteractionMap EMPTY = newInteractionMap("empty");
    InteractionMap WATER = newInteractionMap("water");

    ItemInteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    /**
     * Unmapped items give null here; Minecraft's map defaults to an interaction that passes.
     */
    static InteractionMap newInteractionMap(String name) { return new InteractionMap(name, new HashMap<>()); }

    record InteractionMap(String name, Map<Item, CauldronInteraction> map) {}
}
