package beltanix.gundustrycore.tools;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * Tier definitions for all Gundustry-Core tool types.
 *
 * The anthralite ingot is looked up lazily in the item registry by its
 * ResourceLocation, so scguns is not needed at compile time; if it is missing
 * the repair ingredient is empty.
 */
public class ModTiers
{
    /**
     * Arguments in order: blocks the tier cannot mine, durability, mining speed, attack damage
     * bonus, enchantability, repair ingredient.
     */
    public static final Tier FLINT = new SimpleTier(
        BlockTags.INCORRECT_FOR_WOODEN_TOOL,
        131, 4.0f, 1.0f, 5,
        () -> Ingredient.of(Items.FLINT)
    );

    public static final Tier SHODDY_COPPER = new SimpleTier(
        BlockTags.INCORRECT_FOR_STONE_TOOL,
        300, 1.5f, 1.5f, 6,
        () -> Ingredient.of(Items.COPPER_INGOT)
    );

    // Shared base tier for gear-head tools.
    public static final Tier GEAR_BASE = new SimpleTier(
        BlockTags.INCORRECT_FOR_STONE_TOOL,
        1, 1.0f, 0.0f, 1,
        () -> Ingredient.of(Items.STICK)
    );

    /**
     * The supplier looks up the ingot only when the repair ingredient is requested. Without scguns
     * it gives Ingredient.EMPTY, which matches nothing, so the tool cannot be repaired.
     */
    public static final Tier ANTHRALITE = new SimpleTier(
        BlockTags.INCORRECT_FOR_IRON_TOOL,
        500, 6.0f, 2.0f, 14,
        () -> BuiltInRegistries.ITEM.getOptional(
            ResourceLocation.fromNamespaceAndPath("scguns", "anthralite_ingot")
        ).map(Ingredient::of).orElse(Ingredient.EMPTY)
    );
}
