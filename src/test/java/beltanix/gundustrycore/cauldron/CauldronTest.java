/*
 * Drives the wooden cauldron, the vanilla cauldrons, the wooden bucket and the fluid types through
 * the same calls a player or a pipe makes. use() stands the player above the block at pos looking
 * straight down, uses a stack on its top face and returns whatever the main hand holds afterwards,
 * so tests chain stacks through it. pipe() gets the block's fluid handler at pos for pipe-side
 * fills and drains. A wooden bucket's fluid lives in its WOODEN_BUCKET_CONTENT component, read
 * back by content(), and assertTank checks the wooden cauldron's block state against its block
 * entity.
 */
package beltanix.gundustrycore.cauldron;

import static beltanix.gundustrycore.items.ModItems.*;
import static beltanix.gundustrycore.tools.WoodenBucketContent.*;
import static net.minecraft.world.level.block.LayeredCauldronBlock.LEVEL;
import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import beltanix.gundustrycore.blocks.ModBlocks;
import beltanix.gundustrycore.fluids.*;
import beltanix.gundustrycore.tools.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import org.junit.jupiter.api.*;

/** Issues 5 and 12: the cauldrons, the buckets and the fluids. */
class CauldronTest {
    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    /**
     * Fields are set per instance, so each test has a fresh level and player and works on the
     * block at pos.
     */
    final ServerLevel level = new ServerLevel(ModLoader.getServer(), Level.OVERWORLD);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos pos = new BlockPos(0, 64, 0);

    ItemStack use(ItemStack stack) {
        player.setPos(0.5, 65, 0.5);
        // A pitch of 90 looks straight down at the block below, matching the UP hit built on the
        // next line.
        player.setXRot(90);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
        return player.getMainHandItem();
    }

    static ItemStack bucket(WoodenBucketContent content) {
        var stack = new ItemStack(WOODEN_BUCKET.get());
        stack.set(ModDataComponents.WOODEN_BUCKET_CONTENT, content);
        return stack;
    }

    /**
     * A stack without the component counts as an empty bucket.
     */
    static WoodenBucketContent content(ItemStack stack) { return stack.getOrDefault(ModDataComponents.WOODEN_BUCKET_CONTENT, EMPTY); }

    void set(Block block) { level.setBlockAndUpdate(pos, block.defaultBlockState()); }

    void setLevel(Block block, int fill) { level.setBlockAndUpdate(pos, block.defaultBlockState().setValue(LEVEL, fill)); }

    BlockState state() { return level.getBlockState(pos); }

    int fill() { return state().getValue(LEVEL); }

    Fluid fluid(BlockPos at) { return level.getFluidState(at).getType(); }

    /**
     * The side is null, so the handler is asked for without a face.
     */
    IFluidHandler pipe() { return level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null); }

    static FluidStack water(int amount) { return new FluidStack(Fluids.WATER, amount); }

    static FluidStack tannin(int amount) { return new FluidStack(ModFluids.TANNIN_WATER.get(), amount); }

    int count(Item item) { return player.getInventory().countItem(item); }

    /**
     * Contents and half come from the block state, the amount from the block entity, so the test
     * catches the two drifting apart.
     */
    void assertTank(String contents, boolean half, int amount) {
        assertEquals(contents, state().getValue(WoodenCauldronBlock.CONTENTS).getSerializedName());
        assertEquals(half, state().getValue(WoodenCauldronBlock.HALF));
        assertEquals(amount, ((WoodenCauldronBlockEntity) level.getBlockEntity(pos)).getAmount());
    }

    void randomTick() {
        // Raising the random tick speed to 4096 gives the blocks many random ticks within the
        // single level tick that follows.
        level.getGameRules().set(GameRules.RULE_RANDOMTICKING, 4096);
        level.tick();
    }

    @Test
    void woodenCauldronWashesHides() {
        set(ModBlocks.WOODEN_CAULDRON.get());
        // Pouring a water bucket empties it and fills the wooden cauldron to a full 1000.
        assertEquals(EMPTY, content(use(bucket(WATER))));
        assertTank("water", false, 1000);
        // Washing one of three hides takes 500, setting the half flag; a random tick with only
        // water in the tank changes nothing.
        var hides = use(new ItemStack(HIDE_SCRAPPED_BLOODY.get(), 3));
        assertTank("water", true, 500);
        randomTick();
        assertTank("water", true, 500);
        // The second wash empties the tank, so the third use does nothing and one bloody hide
        // stays in hand.
        use(hides);
        assertTank("empty", false, 0);
        assertEquals(1, use(hides).getCount());
        assertEquals(2, count(HIDE_SCRAPPED_CLEAN.get()));
    }

    @Test
    void woodenCauldronBrewsAndTans() {
        set(ModBlocks.WOODEN_CAULDRON.get());
        pipe().fill(water(1000), EXECUTE);
        // Clean hides in water give no leather yet; a random tick turns the full tank of water
        // into tannin water.
        use(new ItemStack(HIDE_SCRAPPED_CLEAN.get(), 2));
        assertEquals(0, count(Items.LEATHER));
        randomTick();
        assertTank("tannin_water", false, 1000);
        // An empty bucket scoops all 1000 tannin water, which is poured back at the next use.
        var bucket = use(bucket(EMPTY));
        assertEquals(TANNIN_WATER, content(bucket));
        assertTank("empty", false, 0);
        use(bucket);
        // Tanning one clean hide gives one leather and leaves 500 with the half flag, which a
        // bucket use does not take.
        use(new ItemStack(HIDE_SCRAPPED_CLEAN.get()));
        assertEquals(1, count(Items.LEATHER));
        assertEquals(EMPTY, content(use(bucket)));
        assertTank("tannin_water", true, 500);
    }

    @Test
    void woodenCauldronPipesAndSave() {
        set(ModBlocks.WOODEN_CAULDRON.get());
        var pipe = pipe();
        // The tank rejects nickel sludge, takes 700 tannin water, then rejects water because it
        // already holds a different fluid.
        assertEquals(0, pipe.fill(new FluidStack(ModFluids.NICKEL_SLUDGE.get(), 1000), EXECUTE));
        assertEquals(700, pipe.fill(tannin(700), EXECUTE));
        assertEquals(0, pipe.fill(water(100), EXECUTE));
        var loaded = new WoodenCauldronBlockEntity(pos, state());
        // Saving the block entity and loading it into a new one keeps both contents and amount.
        loaded.loadWithComponents(level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        assertEquals(CauldronContents.TANNIN_WATER, loaded.getContents());
        assertEquals(700, loaded.getAmount());
        // Draining 200 of 700 leaves 500 with the half flag set; asking for 1000 then gives the
        // 500 left and empties the tank.
        assertEquals(200, pipe.drain(200, EXECUTE).getAmount());
        assertTank("tannin_water", true, 500);
        assertEquals(500, pipe.drain(1000, EXECUTE).getAmount());
        assertTank("empty", false, 0);
    }

    @Test
    void tanninWaterCauldron() {
        setLevel(ModBlocks.TANNIN_WATER_CAULDRON.get(), 3);
        // Tanning in the tannin water cauldron uses one of its three levels.
        use(new ItemStack(HIDE_SCRAPPED_CLEAN.get()));
        assertEquals(1, count(Items.LEATHER));
        assertEquals(2, fill());
        var pipe = pipe();
        // At level 2 the handler reports 666, which is 2 × 1000 / 3 with integer division.
        assertEquals(666, pipe.getFluidInTank(0).getAmount());
        // Tannin water moves only in full 1000 amounts here: a partial cauldron can't be drained,
        // and water or 999 tannin is refused.
        assertTrue(pipe.drain(1000, EXECUTE).isEmpty());
        assertEquals(0, pipe.fill(water(1000), EXECUTE));
        assertEquals(0, pipe.fill(tannin(999), EXECUTE));
        // Filling 1000 into the level-2 cauldron is accepted in full and brings it back to level
        // 3.
        assertEquals(1000, pipe.fill(tannin(1000), EXECUTE));
        // A simulated drain reports 1000 but leaves the level at 3; the real drain turns the block
        // into a vanilla empty cauldron.
        assertEquals(1000, pipe.drain(1000, SIMULATE).getAmount());
        assertEquals(3, fill());
        assertEquals(1000, pipe.drain(tannin(1000), EXECUTE).getAmount());
        assertEquals(Blocks.CAULDRON.defaultBlockState(), state());
    }

    @Test
    void bucketScoopsSources() {
        // Flowing water at level 1 is not a source, so the empty bucket stays empty; a water
        // source and a tannin water source both fill it, the tannin block turning to air.
        level.setBlockAndUpdate(pos, Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1));
        var bucket = use(bucket(EMPTY));
        assertEquals(EMPTY, content(bucket));
        set(Blocks.WATER);
        assertEquals(WATER, content(use(bucket)));
        set(ModFluids.TANNIN_WATER_BLOCK.get());
        assertEquals(TANNIN_WATER, content(use(bucket(EMPTY))));
        assertTrue(state().isAir());
    }

    @Test
    void bucketPours() {
        set(Blocks.SHORT_GRASS);
        // Short grass at the target is replaced by the water itself.
        assertEquals(EMPTY, content(use(bucket(WATER))));
        assertSame(Fluids.WATER, fluid(pos));
        set(Blocks.STONE);
        // On a solid block the fluid goes into the block above, on the hit face.
        use(bucket(TANNIN_WATER));
        assertSame(ModFluids.TANNIN_WATER.get(), fluid(pos.above()));
    }

    @Test
    void bucketWaterlogs() {
        set(Blocks.OAK_SLAB);
        // A waterloggable slab takes the water as a block state property instead of a fluid block.
        use(bucket(WATER));
        assertTrue(state().getValue(SlabBlock.WATERLOGGED));
    }

    @Test
    void bucketVanillaCauldronsCreative() {
        set(Blocks.CAULDRON);
        // A water bucket fills an empty vanilla cauldron to level 3 and is emptied; using it on
        // the full cauldron scoops the water back, leaving a plain cauldron.
        var bucket = use(bucket(WATER));
        assertEquals(3, fill());
        assertEquals(EMPTY, content(bucket));
        use(bucket);
        assertTrue(state().is(Blocks.CAULDRON));
        assertEquals(WATER, content(bucket));
        setLevel(Blocks.WATER_CAULDRON, 2);
        // A level-2 water cauldron is not full, so an empty bucket takes nothing and the level
        // stays 2.
        assertEquals(EMPTY, content(use(bucket(EMPTY))));
        assertEquals(2, fill());
        // In creative the bucket keeps its water when it fills a cauldron or pours on the grass.
        player.getAbilities().instabuild = true;
        set(Blocks.CAULDRON);
        use(bucket);
        assertEquals(3, fill());
        set(Blocks.SHORT_GRASS);
        use(bucket);
        assertSame(Fluids.WATER, fluid(pos));
        assertEquals(WATER, content(bucket));
    }

    @Test
    void bucketCapability() {
        var bucket = bucket(EMPTY);
        var handler = bucket.getCapability(Capabilities.FluidHandler.ITEM);
        // Fills are all or nothing: 999 water and any nickel sludge are refused, and 1500 water
        // gives 1000.
        assertEquals(0, handler.fill(water(999), EXECUTE));
        assertEquals(0, handler.fill(new FluidStack(ModFluids.NICKEL_SLUDGE.get(), 1000), EXECUTE));
        // SIMULATE reports the amount without touching the content component.
        assertEquals(1000, handler.fill(water(1500), SIMULATE));
        assertEquals(EMPTY, content(bucket));
        assertEquals(1000, handler.fill(water(1500), EXECUTE));
        assertEquals(WATER, content(bucket));
        assertEquals(0, handler.fill(water(1000), EXECUTE));
        // Draining tannin from a water bucket gives nothing; draining 1000 by amount empties it.
        assertTrue(handler.drain(tannin(1000), EXECUTE).isEmpty());
        assertEquals(1000, handler.drain(1000, EXECUTE).getAmount());
        assertEquals(EMPTY, content(bucket));
        // A stack of two buckets refuses to fill.
        bucket.setCount(2);
        assertEquals(0, handler.fill(water(1000), EXECUTE));
    }

    @Test
    void tanninWaterBucket() {
        var handler = new ItemStack(TANNIN_WATER_BUCKET.get()).getCapability(Capabilities.FluidHandler.ITEM);
        // Draining the tannin water bucket turns its container into a vanilla bucket, which then
        // takes tannin water back.
        assertEquals(1000, handler.drain(1000, EXECUTE).getAmount());
        assertTrue(handler.getContainer().is(Items.BUCKET));
        assertEquals(1000, handler.fill(tannin(1000), EXECUTE));
        set(Blocks.CAULDRON);
        // Used on a vanilla cauldron, the refilled stack places no fluid above it.
        use(handler.getContainer());
        assertTrue(level.getBlockState(pos.above()).isAir());
        set(Blocks.STONE);
        // On stone the tannin water is poured above and the hand is left holding a vanilla bucket.
        assertTrue(use(player.getMainHandItem()).is(Items.BUCKET));
        assertSame(ModFluids.TANNIN_WATER.get(), fluid(pos.above()));
    }

    @Test
    void fluids() {
        tied(ModFluids.TANNIN_WATER.get(), ModFluids.TANNIN_WATER_FLOWING.get(), ModFluids.TANNIN_WATER_BLOCK.get(), TANNIN_WATER_BUCKET.get(), ModFluidTypes.TANNIN_WATER_TYPE.get());
        tied(ModFluids.NICKEL_SLUDGE.get(), ModFluids.FLOWING_NICKEL_SLUDGE.get(), ModFluids.NICKEL_SLUDGE_BLOCK.get(), NICKEL_SLUDGE_BUCKET.get(), ModFluidTypes.NICKEL_SLUDGE_TYPE.get());
        // The tannin water type's client tint must equal this exact value.
        assertEquals(0xFF9C6B30, IClientFluidTypeExtensions.of(ModFluidTypes.TANNIN_WATER_TYPE.get()).getTintColor());
    }

    static void tied(BaseFlowingFluid source, BaseFlowingFluid flowing, LiquidBlock block, Item bucket, FluidType type) {
        // Source and flowing fluid point at each other, and the source's legacy block, the block's
        // level-1 fluid, the bucket and the fluid type all lead back to the same set.
        assertSame(flowing, source.getFlowing());
        assertSame(source, flowing.getSource());
        assertSame(block, source.defaultFluidState().createLegacyBlock().getBlock());
        assertSame(flowing, block.defaultBlockState().setValue(LiquidBlock.LEVEL, 1).getFluidState().getType());
        assertSame(source, ((BucketItem) bucket).getFluid());
        assertSame(bucket, source.getBucket());
        assertSame(type, flowing.getFluidType());
        var looks = IClientFluidTypeExtensions.of(type);
        // Each still and flowing texture must resolve in the block atlas to a sprite of its own
        // name, so a texture missing from the atlas fails.
        for (var texture : List.of(looks.getStillTexture(), looks.getFlowingTexture()))
            assertEquals(texture, Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(texture).getName());
    }

    @Test
    void bucketModelProperty() {
        // The empty bucket uses the base model, every other content the base path plus "_" and its
        // serialized name.
        for (WoodenBucketContent content : WoodenBucketContent.values())
            assertEquals("item/wooden_bucket" + (content == EMPTY ? "" : "_" + content.getSerializedName()),
                ((SimpleBakedModel) Minecraft.getInstance().getItemRenderer().getModel(bucket(content), null, null, 0)).id().getPath());
    }
}
