// Stand-in for Minecraft 1.21.1 (host): the vanilla tool materials.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
    /**
     * Repairs with sticks; Minecraft's wood tier repairs with planks.
     */
    WOOD(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 59, 2, 0, 15, () -> Ingredient.of(Items.STICK)),
    STONE(BlockTags.INCORRECT_FOR_STONE_TOOL, 131, 4, 1, 5, () -> Ingredient.of(Items.STONE)),
    IRON(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6, 2, 14, () -> Ingredient.of(Items.IRON_INGOT)),
    DIAMOND(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1561, 8, 3, 10, () -> Ingredient.of(Items.DIAMOND)),
    /**
     * Gold and netherite use the wooden and diamond drop tags and repair with nothing; Minecraft
     * gives them their own tags and ingots.
     */
    GOLD(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 32, 12, 0, 22, () -> Ingredient.EMPTY),
    NETHERITE(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 2031, 9, 4, 15, () -> Ingredient.EMPTY);

    private final TagKey<Block> incorrect;
    private final int uses, enchantment;
    private final float speed, damage;
    private final Supplier<Ingredient> repair;

    Tiers(TagKey<Block> incorrect, int uses, float speed, float damage, int enchantment, Supplier<Ingredient> repair) {
        this.incorrect = incorrect; this.uses = uses; this.speed = speed; this.damage = damage; this.enchantment = enchantment; this.repair = repair;
    }

    public int getUses() { return uses; }
    public float getSpeed() { return speed; }
    public float getAttackDamageBonus() { return damage; }
    public TagKey<Block> getIncorrectBlocksForDrops() { return incorrect; }
    public int getEnchantmentValue() { return enchantment; }
    public Ingredient getRepairIngredient() { return repair.get(); }
}
