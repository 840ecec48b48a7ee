// Stand-in for Minecraft 1.21.1 (host): the vanilla items the mod and its jobs touch.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    public static final Item CAULDRON = register("cauldron", new BlockItem(Blocks.CAULDRON, new Item.Properties()));
    /**
     * A plain block item here; Minecraft's torch item can also place the wall torch.
     */
    public static final Item TORCH = register("torch", new BlockItem(Blocks.TORCH, new Item.Properties()));
    public static final Item EMERALD = simple("emerald");
    public static final Item CHARCOAL = simple("charcoal");
    public static final Item COAL = simple("coal");
    public static final Item RABBIT_FOOT = simple("rabbit_foot");
    public static final Item FLINT = simple("flint");
    public static final Item STICK = simple("stick");
    public static final Item COPPER_INGOT = simple("copper_ingot");
    public static final Item IRON_INGOT = simple("iron_ingot");
    public static final Item DIAMOND = simple("diamond");
    public static final Item LEATHER = simple("leather");
    /**
     * A plain item without food properties, unlike Minecraft's edible beef.
     */
    public static final Item BEEF = simple("beef");
    public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
    public static final Item WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_HOE = register("iron_hoe", new HoeItem(Tiers.IRON, new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties()));
    /**
     * A plain item with no armor or durability, unlike Minecraft's armor helmet.
     */
    public static final Item IRON_HELMET = simple("iron_helmet");

    private static Item simple(String name) { return register(name, new Item(new Item.Properties())); }
    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
