// Stand-in for Minecraft 1.21.1 (host): a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }

    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(tag, block); }
    public boolean isAir() { return block == Blocks.AIR; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
        return (T) values.get(p);
    }
    /**
     * Each call builds a new state object, whereas vanilla returns shared cached states compared
     * with ==; here two equal states can be distinct objects, so compare them with equals.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V value) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
        if (!p.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(p, value);
        return new BlockState(block, copy);
    }

    public boolean canBeReplaced() { return block.properties().replaceable; }
    public boolean hasCollision() { return block.properties().hasCollision; }
    public boolean requiresCorrectToolForDrops() { return block.properties().requiresTool; }
    public int getLightEmission() { return block.properties().lightEmission.applyAsInt(this); }
    public FluidState getFluidState() { return block.getFluidState(this); }
    public boolean isRandomlyTicking() { return block.isRandomlyTicking(this); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.randomTick(this, level, pos, random); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }

    /**
     * Equality here is by block and property values, not identity as with vanilla's cached states.
     */
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    @Override public String toString() { return block + values.toString(); }
}
