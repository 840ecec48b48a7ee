/*
 * Describes a head material: its texture names, harvest limit tag, base stats and a lazily
 * supplied repair ingredient.
 */
package beltanix.gundustrycore.tools.gear;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Because repairIngredient is a Supplier, the ingredient is built only when a repair check calls
 * get.
 */
public record GearMaterial(
        String id,
        String displayName,
        String headTexture,
        String handleTexture,
        TagKey<Block> incorrectForDropsTag,
        int durability,
        float attackDamage,
        float miningSpeed,
        int enchantability,
        float attackSpeed,
        Supplier<Ingredient> repairIngredient
) {
}
