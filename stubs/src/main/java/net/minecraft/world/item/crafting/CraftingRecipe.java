// Stand-in for Minecraft 1.21.1 (host): a crafting table recipe.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    CraftingBookCategory category();
    @Override default RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
