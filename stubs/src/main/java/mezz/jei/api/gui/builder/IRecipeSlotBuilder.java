// Stand-in for JEI: fills one recipe slot.
package mezz.jei.api.gui.builder;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack stack);
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
    <V> IRecipeSlotBuilder addIngredient(IIngredientType<V> type, V ingredient);
}
