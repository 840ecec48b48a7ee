// Stand-in for NeoForge 21.1: a tool material from plain values.
package net.neoforged.neoforge.common;

import com.google.common.base.Suppliers;
import java.util.function.Supplier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public record SimpleTier(TagKey<Block> getIncorrectBlocksForDrops, int getUses, float getSpeed, float getAttackDamageBonus, int getEnchantmentValue, Supplier<Ingredient> repair) implements Tier {
    public SimpleTier { repair = Suppliers.memoize(repair::get); }

    @Override public Ingredient getRepairIngredient() { return repair.get(); }
}
