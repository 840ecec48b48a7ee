// Stand-in for Minecraft 1.21.1 (host): the vanilla blocks the mod and its jobs touch, with their tags.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission().replaceable().noLootTable()));
    /**
     * No strength is set on any block, so each one has strength 0 here, whereas vanilla gives
     * stone 1.5.
     */
    public static final Block STONE = register("stone", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block OAK_LOG = register("oak_log", new Block(Properties.of()));
    public static final Block HAY_BLOCK = register("hay_block", new Block(Properties.of()));
    public static final Block COPPER_BLOCK = register("copper_block", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block WAXED_COPPER_BLOCK = register("waxed_copper_block", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block DIAMOND_ORE = register("diamond_ore", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block OBSIDIAN = register("obsidian", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block GLOWSTONE = register("glowstone", new Block(Properties.of().lightLevel(s -> 15)));
    public static final Block TORCH = register("torch", new Block(Properties.of().noCollission().lightLevel(s -> 14)));
    public static final Block WALL_TORCH = register("wall_torch", new Block(Properties.of().noCollission().lightLevel(s -> 14)));
    public static final Block SHORT_GRASS = register("short_grass", new Block(Properties.of().noCollission().replaceable()));
    public static final Block OAK_SLAB = register("oak_slab", new SlabBlock(Properties.of()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().noCollission().replaceable().noLootTable()));
    public static final Block CAULDRON = register("cauldron", new CauldronBlock(Properties.of().requiresCorrectToolForDrops().noOcclusion()));
    public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(Biome.Precipitation.RAIN, CauldronInteraction.WATER, Properties.ofFullCopy(CAULDRON)));
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(true, 1, Properties.of().lightLevel(s -> s.getValue(CampfireBlock.LIT) ? 15 : 0)));

    static {
        // Vanilla fills these tags from data packs when they load; in this stub, membership is
        // fixed in code once this class loads, and only the blocks listed here are members.
        Registry<Block> r = BuiltInRegistries.BLOCK;
        r.tag(BlockTags.CAMPFIRES).add(CAMPFIRE);
        r.tag(BlockTags.MINEABLE_WITH_PICKAXE).addAll(java.util.List.of(STONE, COPPER_BLOCK, WAXED_COPPER_BLOCK, DIAMOND_ORE, OBSIDIAN, CAULDRON, WATER_CAULDRON));
        r.tag(BlockTags.MINEABLE_WITH_AXE).addAll(java.util.List.of(OAK_LOG, OAK_SLAB, CAMPFIRE));
        r.tag(BlockTags.MINEABLE_WITH_SHOVEL).add(DIRT);
        r.tag(BlockTags.MINEABLE_WITH_HOE).add(HAY_BLOCK);
        r.tag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL);
        r.tag(BlockTags.INCORRECT_FOR_IRON_TOOL).add(OBSIDIAN);
        r.tag(BlockTags.INCORRECT_FOR_STONE_TOOL).addAll(java.util.List.of(OBSIDIAN, DIAMOND_ORE));
        r.tag(BlockTags.INCORRECT_FOR_WOODEN_TOOL).addAll(java.util.List.of(OBSIDIAN, DIAMOND_ORE, COPPER_BLOCK, WAXED_COPPER_BLOCK));
    }

    private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}
