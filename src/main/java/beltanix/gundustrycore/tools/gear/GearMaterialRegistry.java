/*
 * Keeps a static id-to-material map that fills itself as each public GearMaterial constant is
 * initialized through register. Constants are created in declaration order during class
 * initialization, and a get call triggers that initialization, so the map is complete before any
 * lookup returns. Each material gets its repair ingredient as a supplier, so the Ingredient is
 * built only when the supplier is called. Some materials name a single vanilla item, while others
 * name a c: item tag.
 */
package beltanix.gundustrycore.tools.gear;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Static registry of all {@link GearMaterial}s, looked up by id.
 */
public class GearMaterialRegistry {

    /**
     * The map must be declared above the constants. Static fields initialize in textual order, so
     * register would hit a null map if this line came after them.
     */
    private static final Map<String, GearMaterial> MATERIALS = new HashMap<>();

    /**
     * The key comes from mat.id(). A second material with the same id replaces the first in the
     * map, while its constant still holds its own instance. Returning the argument lets each
     * constant be assigned and registered in one expression.
     */
    private static GearMaterial register(GearMaterial mat) {
        MATERIALS.put(mat.id(), mat);
        return mat;
    }

    // ── Copper ─────────────────────────────────────────────────────────────
    public static final GearMaterial COPPER = register(new GearMaterial(
            "copper", "Copper", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_STONE_TOOL,
            250, 1.5F, 1.5F, 2, 0.0F,
            () -> Ingredient.of(net.minecraft.world.item.Items.COPPER_INGOT)));

    /**
     * Copper and forged copper both use the vanilla copper ingot as their ingredient, so they
     * differ only in the other constructor values.
     */
    public static final GearMaterial FORGED_COPPER = register(new GearMaterial(
            "forged_copper", "Forged Copper", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_STONE_TOOL,
            330, 1.75F, 1.75F, 2, 0.1F,
            () -> Ingredient.of(net.minecraft.world.item.Items.COPPER_INGOT)));

    // ── Bronze ─────────────────────────────────────────────────────────────
    public static final GearMaterial BRONZE = register(new GearMaterial(
            "bronze", "Bronze", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_IRON_TOOL,
            445, 2.0F, 2.0F, 4, 0.0F,
            () -> Ingredient.of(net.minecraft.tags.TagKey.create(
                    net.minecraft.core.registries.Registries.ITEM,
                    net.minecraft.resources.ResourceLocation.parse("c:ingots/bronze")))
            ));

    /**
     * The tag is built by parsing "c:ingots/bronze", giving the same namespace and path as the
     * plain bronze material, so both accept any item in that tag.
     */
    public static final GearMaterial FORGED_BRONZE = register(new GearMaterial(
            "forged_bronze", "Forged Bronze", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_IRON_TOOL,
            530, 2.25F, 2.25F, 4, 0.1F,
            () -> Ingredient.of(net.minecraft.tags.TagKey.create(
                    net.minecraft.core.registries.Registries.ITEM,
                    net.minecraft.resources.ResourceLocation.parse("c:ingots/bronze")))
            ));

    // ── Iron ───────────────────────────────────────────────────────────────
    public static final GearMaterial FORGED_IRON = register(new GearMaterial(
            "forged_iron", "Iron", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            600, 2.5F, 3.0F, 4, 0.1F,
            () -> Ingredient.of(net.minecraft.world.item.Items.IRON_INGOT)));

    /**
     * fromNamespaceAndPath("c", "ingots/anthralite") names the same kind of c: tag that the bronze
     * entries build with parse. This material uses the same block tag as the bronze entries.
     */
    public static final GearMaterial FORGED_ANTHRALITE = register(new GearMaterial(
            "forged_anthralite", "Anthralite", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_IRON_TOOL,
            930, 3.0F, 2.0F, 4, 0.0F,
            () -> Ingredient.of(TagKey.create(
                    net.minecraft.core.registries.Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "ingots/anthralite")))
    ));

    // ── Steel ──────────────────────────────────────────────────────────────
    public static final GearMaterial FORGED_STEEL = register(new GearMaterial(
            "forged_steel", "Steel", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1200, 3.5F, 3.5F, 4, 0.1F,
            () -> Ingredient.of(TagKey.create(
                    net.minecraft.core.registries.Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "ingots/steel"))
            )));

    /**
     * As with steel, the ingredient is a c: ingot tag. It resolves to nothing until some item is
     * added to that tag.
     */
    public static final GearMaterial FORGED_BLACK_STEEL = register(new GearMaterial(
            "forged_black_steel", "Black Steel", null, null,
            net.minecraft.tags.BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1350, 4.0F, 3.5F, 4, 0.15F,
            () -> Ingredient.of(TagKey.create(
                    net.minecraft.core.registries.Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "ingots/black_steel"))
            )));

    /**
     * HashMap.get returns null for an id that was never registered, so callers must handle a
     * missing material.
     */
    public static GearMaterial get(String id) {
        return MATERIALS.get(id);
    }
}
