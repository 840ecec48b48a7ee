// Stand-in for Minecraft 1.21.1 (host): a level: block states, block entities and entities, ticked; light, ray tracing and sounds.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    private static RecipeManager recipes;
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final RandomSource random = RandomSource.create();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private long gameTime;

    protected Level(boolean isClientSide, ResourceKey<Level> dimension) { this.isClientSide = isClientSide; this.dimension = dimension; }

    public boolean isClientSide() { return isClientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public MinecraftServer getServer() { return null; }
    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }
    public RecipeManager getRecipeManager() { if (recipes == null) recipes = RecipeManager.load(); return recipes; }
    public GameRules getGameRules() { return gameRules; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    /**
     * Checks height only, so every column counts as loaded; Minecraft asks whether the chunk is
     * loaded.
     */
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    /**
     * Flags are ignored: no neighbor updates, placement callbacks or client sync, unlike
     * Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isLoaded(pos)) return false;
        Block old = getBlockState(pos).getBlock();
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (old != state.getBlock()) blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock eb && !blockEntities.containsKey(pos)) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        BlockEntity be = blockEntities.get(pos);
        if (be != null) be.setBlockState(state);
        return true;
    }
    /**
     * Drops one stack of the block's own item rather than its loot, and always leaves air where
     * Minecraft leaves a contained fluid behind.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop && !state.getBlock().properties().noLoot && state.getBlock().asItem() != net.minecraft.world.item.Items.AIR)
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, new ItemStack(state.getBlock())));
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    /**
     * Sky light is always 0; block light is the best emission minus Manhattan distance, walls
     * ignored, so 14 at distance 3 gives 11.
     */
    public int getBrightness(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.SKY) return 0;
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            int d = Math.abs(p.getX() - pos.getX()) + Math.abs(p.getY() - pos.getY()) + Math.abs(p.getZ() - pos.getZ());
            light = Math.max(light, e.getValue().getLightEmission() - d);
        }
        return light;
    }

    /**
     * Walks whole cells and treats each hit block as a full cube; Minecraft traces the block's
     * actual shape.
     */
    public BlockHitResult clip(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), d = ctx.getTo().subtract(from);
        int x = (int) Math.floor(from.x()), y = (int) Math.floor(from.y()), z = (int) Math.floor(from.z());
        int sx = (int) Math.signum(d.x()), sy = (int) Math.signum(d.y()), sz = (int) Math.signum(d.z());
        double tx = next(from.x(), d.x()), ty = next(from.y(), d.y()), tz = next(from.z(), d.z());
        double dx = sx == 0 ? Double.MAX_VALUE : Math.abs(1 / d.x()), dy = sy == 0 ? Double.MAX_VALUE : Math.abs(1 / d.y()), dz = sz == 0 ? Double.MAX_VALUE : Math.abs(1 / d.z());
        double t = 0;
        Direction face = Math.abs(d.y()) >= Math.max(Math.abs(d.x()), Math.abs(d.z())) ? (sy > 0 ? Direction.DOWN : Direction.UP) : Math.abs(d.x()) > Math.abs(d.z()) ? (sx > 0 ? Direction.WEST : Direction.EAST) : (sz > 0 ? Direction.NORTH : Direction.SOUTH);
        while (t <= 1) {
            BlockPos pos = new BlockPos(x, y, z);
            if (hits(ctx, getBlockState(pos))) return new BlockHitResult(from.add(d.scale(t)), face, pos, false);
            if (tx <= ty && tx <= tz) { t = tx; tx += dx; x += sx; face = sx > 0 ? Direction.WEST : Direction.EAST; }
            else if (ty <= tz) { t = ty; ty += dy; y += sy; face = sy > 0 ? Direction.DOWN : Direction.UP; }
            else { t = tz; tz += dz; z += sz; face = sz > 0 ? Direction.NORTH : Direction.SOUTH; }
        }
        return BlockHitResult.miss(ctx.getTo(), face, BlockPos.containing(ctx.getTo().x(), ctx.getTo().y(), ctx.getTo().z()));
    }

    private static double next(double p, double d) { return d == 0 ? Double.MAX_VALUE : ((d > 0 ? Math.floor(p) + 1 : Math.floor(p)) - p) / d; }

    private static boolean hits(ClipContext ctx, BlockState state) {
        FluidState fluid = state.getFluidState();
        if (ctx.fluid() == ClipContext.Fluid.ANY && !fluid.isEmpty() || ctx.fluid() == ClipContext.Fluid.SOURCE_ONLY && fluid.isSource()) return true;
        if (state.isAir() || state.getBlock() instanceof LiquidBlock) return false;
        return ctx.block() == ClipContext.Block.OUTLINE || state.hasCollision();
    }

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type) { return entities.stream().filter(type::isInstance).map(type::cast).toList(); }

    public void tick() {
        gameTime++;
        for (Entity e : List.copyOf(entities)) {
            if (e.isRemoved()) continue;
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e));
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        entities.removeIf(Entity::isRemoved);
        // Each randomly ticking block fires with chance randomTickSpeed/4096 (3/4096 by default)
        // rather than Minecraft's per-section picks; block entities are never ticked.
        if (this instanceof ServerLevel server)
            for (Map.Entry<BlockPos, BlockState> e : List.copyOf(blocks.entrySet()))
                if (e.getValue().isRandomlyTicking() && random.nextInt(4096) < gameRules.getInt(GameRules.RULE_RANDOMTICKING))
                    e.getValue().randomTick(server, e.getKey(), random);
    }

    /**
     * Only records the sound; the excluded player, position, volume and pitch are ignored.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
