// Stand-in for Create 6: a machine recipe with counted inputs and outputs.
package com.simibubi.create.content.processing.recipe;

import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public abstract class ProcessingRecipe<I extends RecipeInput, P extends ProcessingRecipeParams> implements Recipe<I> {
    protected final IRecipeTypeInfo typeInfo;
    protected final P params;
    /**
     * Only item ingredients and results are kept here; Create's recipe also has fluid ingredients,
     * fluid results, a processing duration and a heat requirement.
     */
    protected final List<Ingredient> ingredients;
    protected final List<ProcessingOutput> results;

    public ProcessingRecipe(IRecipeTypeInfo typeInfo, P params) {
        this.typeInfo = typeInfo; this.params = params;
        ingredients = params.ingredients(); results = params.results();
        if (ingredients.size() > getMaxInputCount() || results.size() > getMaxOutputCount())
            throw new IllegalArgumentException(typeInfo.getId() + " recipe has more inputs or outputs than allowed");
    }

    protected abstract int getMaxInputCount();
    protected abstract int getMaxOutputCount();

    @Override public List<Ingredient> getIngredients() { return ingredients; }
    @Override public ItemStack getResultItem(HolderLookup.Provider registries) { return results.isEmpty() ? ItemStack.EMPTY : results.get(0).getStack(); }
    @Override public ItemStack assemble(I input, HolderLookup.Provider registries) { return getResultItem(registries).copy(); }
    @Override public RecipeSerializer<?> getSerializer() { return typeInfo.getSerializer(); }
    @Override public RecipeType<?> getType() { return typeInfo.getType(); }

    @FunctionalInterface
    public interface Factory<P extends ProcessingRecipeParams, R extends ProcessingRecipe<?, P>> { R create(P params); }
}
