/*
 * Keeps a static table from part item to its slot, material id and, for heads, the gear tool it
 * produces. bootstrap fills the table. It registers copper and bronze cast heads and four handles
 * explicitly, then five heads for each forging material. bootstrap calls get() on registry
 * holders, so it must run after items are registered and before any lookup. Every lookup returns
 * null for an item that was never registered. GearOverrides uses getResultTool to choose the
 * handle texture.
 */
package beltanix.gundustrycore.tools.gear;

import beltanix.gundustrycore.datagen.ForgingMaterial;
import beltanix.gundustrycore.datagen.ForgingMaterials;
import beltanix.gundustrycore.items.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

/**
 * Maps each registered gear part item to its role (slot), material id and, for heads, the tool it builds.
 */
public class GearPartRegistry {
    /**
     * resultTool is always null for handle entries.
     */
    private record PartEntry(GearSlot slot, String materialId, Item resultTool) {}

    /**
     * Registering the same item twice replaces the earlier entry, because put overwrites.
     */
    private static final Map<Item, PartEntry> PARTS = new HashMap<>();

    public static void registerHead(Item headItem, String materialId, Item resultTool) {
        PARTS.put(headItem, new PartEntry(GearSlot.HEAD, materialId, resultTool));
    }

    public static void registerHandle(Item handleItem, String materialId) {
        PARTS.put(handleItem, new PartEntry(GearSlot.HANDLE, materialId, null));
    }

    public static boolean isRegistered(Item item) {
        return PARTS.containsKey(item);
    }

    /**
     * Returns null for an item that is not a registered part, so callers must null-check.
     */
    public static GearSlot getSlot(Item item) {
        PartEntry entry = PARTS.get(item);
        return entry != null ? entry.slot() : null;
    }

    public static String getMaterialId(Item item) {
        PartEntry entry = PARTS.get(item);
        return entry != null ? entry.materialId() : null;
    }

    /** The gear tool built from this head (e.g. the Gear Pickaxe for a pickaxe head), or null. */
    public static Item getResultTool(Item headItem) {
        PartEntry entry = PARTS.get(headItem);
        return entry != null ? entry.resultTool() : null;
    }

    public static void bootstrap() {
        // Each get() resolves a deferred item. Calling bootstrap before item registration has
        // finished would fail here.
        registerHead(ModItems.CASTED_COPPER_PICKAXE_HEAD.get(), "copper", ModItems.GEAR_PICKAXE.get());
        registerHead(ModItems.CASTED_COPPER_AXE_HEAD.get(), "copper", ModItems.GEAR_AXE.get());
        registerHead(ModItems.CASTED_COPPER_HOE_HEAD.get(), "copper", ModItems.GEAR_HOE.get());
        registerHead(ModItems.CASTED_COPPER_SWORD_HEAD.get(), "copper", ModItems.GEAR_SWORD.get());
        registerHead(ModItems.CASTED_COPPER_SHOVEL_HEAD.get(), "copper", ModItems.GEAR_SHOVEL.get());
        registerHandle(ModItems.WOOD_HANDLE.get(), "wood");
        registerHandle(ModItems.REFINED_WOOD_HANDLE.get(), "refined_wood");
        registerHandle(ModItems.ELECTRUM_HANDLE.get(), "electrum");
        registerHandle(ModItems.BLAZE_HANDLE.get(), "blaze");

        registerHead(ModItems.CASTED_BRONZE_PICKAXE_HEAD.get(), "bronze", ModItems.GEAR_PICKAXE.get());
        registerHead(ModItems.CASTED_BRONZE_AXE_HEAD.get(), "bronze", ModItems.GEAR_AXE.get());
        registerHead(ModItems.CASTED_BRONZE_HOE_HEAD.get(), "bronze", ModItems.GEAR_HOE.get());
        registerHead(ModItems.CASTED_BRONZE_SWORD_HEAD.get(), "bronze", ModItems.GEAR_SWORD.get());
        registerHead(ModItems.CASTED_BRONZE_SHOVEL_HEAD.get(), "bronze", ModItems.GEAR_SHOVEL.get());

        // Register every tool head of every forging material.
        for (ForgingMaterial material : ForgingMaterials.ALL) {
            registerHead(ForgingItemRegistry.get(material.pickaxeHead()).get(), material.id(), ModItems.GEAR_PICKAXE.get());
            registerHead(ForgingItemRegistry.get(material.axeHead()).get(), material.id(), ModItems.GEAR_AXE.get());
            registerHead(ForgingItemRegistry.get(material.swordHead()).get(), material.id(), ModItems.GEAR_SWORD.get());
            registerHead(ForgingItemRegistry.get(material.shovelHead()).get(), material.id(), ModItems.GEAR_SHOVEL.get());
            registerHead(ForgingItemRegistry.get(material.hoeHead()).get(), material.id(), ModItems.GEAR_HOE.get());
        }
    }
}
