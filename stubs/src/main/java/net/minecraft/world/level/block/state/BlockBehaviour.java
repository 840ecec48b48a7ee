// Stand-in for Minecraft 1.21.1 (host): a block's shared behaviour settings.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected boolean isRandomlyTicking(BlockState state) { return properties.randomTicks; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }

    public static class Properties {
        public boolean hasCollision = true, replaceable, requiresTool, randomTicks, noLoot, canOcclude = true;
        public float strength;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public MapColor mapColor = MapColor.NONE;

        public static Properties of() { return new Properties(); }
        /**
         * Copies only the fields this stub models; vanilla's copy also carries sound, friction and
         * other settings.
         */
        public static Properties ofFullCopy(Block block) {
            Properties o = block.properties(), p = new Properties();
            p.hasCollision = o.hasCollision; p.replaceable = o.replaceable; p.requiresTool = o.requiresTool; p.randomTicks = o.randomTicks;
            p.noLoot = o.noLoot; p.canOcclude = o.canOcclude; p.strength = o.strength; p.lightEmission = o.lightEmission; p.mapColor = o.mapColor;
            return p;
        }
        public Properties mapColor(MapColor c) { mapColor = c; return this; }
        /**
         * Vanilla sets both destroy time and explosion resistance from this value; the stub keeps
         * only one number.
         */
        public Properties strength(float s) { strength = s; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties noCollission() { hasCollision = false; return this; }
        public Properties noLootTable() { noLoot = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties requiresCorrectToolForDrops() { requiresTool = true; return this; }
        public Properties randomTicks() { randomTicks = true; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
    }
}
