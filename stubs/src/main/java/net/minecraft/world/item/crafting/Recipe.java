// Stand-in for Minecraft 1.21.1 (host): a recipe.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    boolean matches(T input, Level level);
    ItemStack assemble(T input, HolderLookup.Provider registries);
    /**
     * Defaults to true; Minecraft makes each recipe implement this check.
     */
    default boolean canCraftInDimensions(int width, int height) { return true; }
    ItemStack getResultItem(HolderLookup.Provider registries);
    default List<Ingredient> getIngredients() { return List.of(); }
    RecipeSerializer<?> getSerializer();
    RecipeType<?> getType();
}
