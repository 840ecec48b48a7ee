/*
 * Declares the mod's items in one deferred item register: raw and scraped hides, crafting parts,
 * buckets, knives, casting molds, gear tools, cast tool heads, handles and trade goods. Fields
 * only hold DeferredItem handles; each supplier runs once register(eventBus) has attached ITEMS to
 * the mod bus and the item registry is filled, so no field's get() may be called before that.
 * Suppliers that need a block or fluid read it through its own deferred holder at that moment,
 * since blocks and fluids are registered before items. Other classes, such as the creative-tab
 * builder, use these fields as item references.
 */
package beltanix.gundustrycore.items;

import beltanix.gundustrycore.blocks.ModBlocks;
import beltanix.gundustrycore.fluids.ModFluids;
import beltanix.gundustrycore.tools.HideScraperItem;
import beltanix.gundustrycore.tools.ModTiers;
import beltanix.gundustrycore.tools.WoodenBucketItem;
import beltanix.gundustrycore.tools.gear.GearAxeItem;
import beltanix.gundustrycore.tools.gear.GearHoeItem;
import beltanix.gundustrycore.tools.gear.GearPickaxeItem;
import beltanix.gundustrycore.tools.gear.GearShovelItem;
import beltanix.gundustrycore.tools.gear.GearSwordItem;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Each name passed below becomes the id gundustrycore:<name>, which model, texture and
     * language entries are looked up by.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("gundustrycore");

    /**
     * The block is read with get() inside the supplier because it does not exist until block
     * registration, which runs before item registration; the item uses the same name as the block.
     */
    public static final DeferredItem<BlockItem> WOODEN_CAULDRON = ITEMS.register(
            "wooden_cauldron",
            () -> new BlockItem(ModBlocks.WOODEN_CAULDRON.get(), new Item.Properties())
    );

    /**
     * registerSimpleItem builds a plain Item with default properties, so these stack to 64 and
     * have no behaviour of their own.
     */
    public static final DeferredItem<Item> HIDE_COW = ITEMS.registerSimpleItem("hide_cow");
    public static final DeferredItem<Item> HIDE_DONKEY = ITEMS.registerSimpleItem("hide_donkey");
    public static final DeferredItem<Item> HIDE_HORSE = ITEMS.registerSimpleItem("hide_horse");
    public static final DeferredItem<Item> HIDE_LLAMA = ITEMS.registerSimpleItem("hide_llama");
    public static final DeferredItem<Item> HIDE_DEER = ITEMS.registerSimpleItem("hide_deer");
    public static final DeferredItem<Item> HIDE_MOOSHROOM = ITEMS.registerSimpleItem("hide_mooshroom");
    public static final DeferredItem<Item> HIDE_MULE = ITEMS.registerSimpleItem("hide_mule");
    public static final DeferredItem<Item> HIDE_OCELOT = ITEMS.registerSimpleItem("hide_ocelot");
    public static final DeferredItem<Item> HIDE_POLAR_BEAR = ITEMS.registerSimpleItem("hide_polar_bear");
    public static final DeferredItem<Item> HIDE_WOLF = ITEMS.registerSimpleItem("hide_wolf");
    public static final DeferredItem<Item> HIDE_SCRAPPED_BLOODY = ITEMS.registerSimpleItem("hide_scrapped_bloody");
    public static final DeferredItem<Item> HIDE_SCRAPPED_CLEAN = ITEMS.registerSimpleItem("hide_scrapped_clean");

    public static final DeferredItem<Item> SAWBLADE = ITEMS.registerSimpleItem("sawblade");
    public static final DeferredItem<Item> CRUDE_MECHANISM = ITEMS.registerSimpleItem("crude_mechanism");
    public static final DeferredItem<Item> LEATHER_STRIP = ITEMS.registerSimpleItem("leather_strip");

    /**
     * stacksTo(1) limits each stack to a single wooden bucket.
     */
    public static final DeferredItem<Item> WOODEN_BUCKET = ITEMS.register(
            "wooden_bucket",
            () -> new WoodenBucketItem(new Item.Properties().stacksTo(1))
    );

    /**
     * A plain vanilla BucketItem holding the tannin water fluid, whose holder is read only when
     * this supplier runs.
     */
    public static final DeferredItem<Item> TANNIN_WATER_BUCKET = ITEMS.register(
            "tannin_water_bucket",
            () -> new net.minecraft.world.item.BucketItem(
                    ModFluids.TANNIN_WATER.get(),
                    new Item.Properties().stacksTo(1)
            )
    );

    // === Knives ===
    public static final DeferredItem<Item> FLINT_KNIFE = ITEMS.register(
            "flint_knife",
            () -> new HideScraperItem(ModTiers.FLINT, new Item.Properties()
                    .attributes(HideScraperItem.createAttributes(ModTiers.FLINT, 0.5f, -2.0f)))
    );
    /**
     * All six knives pass the same 0.5f and -2.0f to createAttributes, so they differ only in
     * tier; the tier given to the constructor and to createAttributes must be the same, or the
     * item's tier and its attribute values drift apart.
     */
    public static final DeferredItem<Item> IRON_KNIFE = ITEMS.register(
            "iron_knife",
            () -> new HideScraperItem(net.minecraft.world.item.Tiers.IRON, new Item.Properties()
                    .attributes(HideScraperItem.createAttributes(net.minecraft.world.item.Tiers.IRON, 0.5f, -2.0f)))
    );
    public static final DeferredItem<Item> ANTHRALITE_KNIFE = ITEMS.register(
            "anthralite_knife",
            () -> new HideScraperItem(ModTiers.ANTHRALITE, new Item.Properties()
                    .attributes(HideScraperItem.createAttributes(ModTiers.ANTHRALITE, 0.5f, -2.0f)))
    );
    public static final DeferredItem<Item> GOLDEN_KNIFE = ITEMS.register(
            "golden_knife",
            () -> new HideScraperItem(net.minecraft.world.item.Tiers.GOLD, new Item.Properties()
                    .attributes(HideScraperItem.createAttributes(net.minecraft.world.item.Tiers.GOLD, 0.5f, -2.0f)))
    );
    public static final DeferredItem<Item> DIAMOND_KNIFE = ITEMS.register(
            "diamond_knife",
            () -> new HideScraperItem(net.minecraft.world.item.Tiers.DIAMOND, new Item.Properties()
                    .attributes(HideScraperItem.createAttributes(net.minecraft.world.item.Tiers.DIAMOND, 0.5f, -2.0f)))
    );
    /**
     * fireResistant keeps the dropped item from burning up in fire or lava, as with other
     * netherite gear.
     */
    public static final DeferredItem<Item> NETHERITE_KNIFE = ITEMS.register(
            "netherite_knife",
            () -> new HideScraperItem(net.minecraft.world.item.Tiers.NETHERITE, new Item.Properties()
                    .attributes(HideScraperItem.createAttributes(net.minecraft.world.item.Tiers.NETHERITE, 0.5f, -2.0f))
                    .fireResistant())
    );

    // === Casting Molds ===
    public static final DeferredItem<Item> BLANK_MOLD = ITEMS.registerSimpleItem("blank_mold");
    /**
     * Like the blank mold above, each shaped mold is a plain item with default properties.
     */
    public static final DeferredItem<Item> SWORD_MOLD = ITEMS.registerSimpleItem("sword_mold");
    public static final DeferredItem<Item> SHOVEL_MOLD = ITEMS.registerSimpleItem("shovel_mold");
    public static final DeferredItem<Item> PICKAXE_MOLD = ITEMS.registerSimpleItem("pickaxe_mold");
    public static final DeferredItem<Item> AXE_MOLD = ITEMS.registerSimpleItem("axe_mold");
    public static final DeferredItem<Item> HOE_MOLD = ITEMS.registerSimpleItem("hoe_mold");

    // === Gear Tools ===
    public static final DeferredItem<PickaxeItem> GEAR_PICKAXE = ITEMS.register(
            "gear_pickaxe", () -> new GearPickaxeItem(ModTiers.GEAR_BASE, new Item.Properties())
    );
    /**
     * All five gear tools share ModTiers.GEAR_BASE; the fields are typed as the vanilla tool
     * classes while the suppliers build the Gear subclasses, so callers see only the vanilla tool
     * methods.
     */
    public static final DeferredItem<AxeItem> GEAR_AXE = ITEMS.register(
            "gear_axe", () -> new GearAxeItem(ModTiers.GEAR_BASE, new Item.Properties())
    );
    public static final DeferredItem<ShovelItem> GEAR_SHOVEL = ITEMS.register(
            "gear_shovel", () -> new GearShovelItem(ModTiers.GEAR_BASE, new Item.Properties())
    );
    public static final DeferredItem<SwordItem> GEAR_SWORD = ITEMS.register(
            "gear_sword", () -> new GearSwordItem(ModTiers.GEAR_BASE, new Item.Properties())
    );

    /**
     * GEAR_HOE follows the same pattern, and its field type HoeItem hides the GearHoeItem subclass
     * from callers.
     */
    public static final DeferredItem<HoeItem> GEAR_HOE = ITEMS.register(
            "gear_hoe", () -> new GearHoeItem(ModTiers.GEAR_BASE, new Item.Properties())
    );

    // === Copper tool heads ===
    // Tool parts
    public static final DeferredItem<Item> CASTED_COPPER_PICKAXE_HEAD = ITEMS.registerSimpleItem("casted_copper_pickaxe_head");
    /**
     * The copper and bronze head sets both cover five shapes, pickaxe, axe, sword, shovel and hoe,
     * matching the five shaped mold items.
     */
    public static final DeferredItem<Item> CASTED_COPPER_AXE_HEAD = ITEMS.registerSimpleItem("casted_copper_axe_head");
    public static final DeferredItem<Item> CASTED_COPPER_SWORD_HEAD = ITEMS.registerSimpleItem("casted_copper_sword_head");
    public static final DeferredItem<Item> CASTED_COPPER_SHOVEL_HEAD = ITEMS.registerSimpleItem("casted_copper_shovel_head");
    public static final DeferredItem<Item> CASTED_COPPER_HOE_HEAD = ITEMS.registerSimpleItem("casted_copper_hoe_head");

    // Handles
    public static final DeferredItem<Item> WOOD_HANDLE = ITEMS.register("wood_handle", () -> new Item(new Item.Properties()));
    /**
     * new Item(new Item.Properties()) gives the same plain item that registerSimpleItem would
     * build.
     */
    public static final DeferredItem<Item> REFINED_WOOD_HANDLE = ITEMS.register("refined_wood_handle", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ELECTRUM_HANDLE = ITEMS.register("electrum_handle", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> BLAZE_HANDLE= ITEMS.register("blaze_handle", () -> new Item(new Item.Properties()));

    // === Bronze tool heads ===
    // Tool parts
    public static final DeferredItem<Item> CASTED_BRONZE_PICKAXE_HEAD = ITEMS.registerSimpleItem("casted_bronze_pickaxe_head");
    /**
     * The bronze heads mirror the copper set name for name, with only the material word changed.
     */
    public static final DeferredItem<Item> CASTED_BRONZE_AXE_HEAD = ITEMS.registerSimpleItem("casted_bronze_axe_head");
    public static final DeferredItem<Item> CASTED_BRONZE_SWORD_HEAD = ITEMS.registerSimpleItem("casted_bronze_sword_head");
    public static final DeferredItem<Item> CASTED_BRONZE_SHOVEL_HEAD = ITEMS.registerSimpleItem("casted_bronze_shovel_head");
    public static final DeferredItem<Item> CASTED_BRONZE_HOE_HEAD = ITEMS.registerSimpleItem("casted_bronze_hoe_head");

    // === Iron bloom ===
    public static final DeferredItem<Item> IRON_BLOOM = ITEMS.registerSimpleItem("iron_bloom");

    // === Gun Parts ===
    public static final DeferredItem<Item> COPPER_SCREW = ITEMS.register("copper_screw",
            () -> new Item(new Item.Properties()));
    /**
     * A plain item, built the same way as copper_screw above, which is registered by hand.
     */
    public static final DeferredItem<Item> STEEL_GUN_PARTS = ITEMS.registerSimpleItem("steel_gun_parts");

    // === Nickel sludge ===
    public static final DeferredItem<BucketItem> NICKEL_SLUDGE_BUCKET = ITEMS.register("nickel_sludge_bucket",
            () -> new BucketItem(ModFluids.NICKEL_SLUDGE.get(),
                    new Item.Properties().craftRemainder(net.minecraft.world.item.Items.BUCKET).stacksTo(1)));

    // === Trade goods ===
    public static final DeferredItem<Item> GEAR_COMPONENT = ITEMS.registerSimpleItem("gear_component");
    /**
     * Both trade goods are simple items with default properties and no behaviour beyond their id.
     */
    public static final DeferredItem<Item> REFRACTORY_BRICK = ITEMS.registerSimpleItem("refractory_brick");

    /**
     * Call exactly once, with the mod event bus, before item registration fires; a
     * DeferredRegister cannot be attached to a second bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
