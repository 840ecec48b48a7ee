// Stand-in for Create 6: a recipe type with its serializer.
package com.simibubi.create.foundation.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.*;

public interface IRecipeTypeInfo {
    ResourceLocation getId();
    <T extends RecipeSerializer<?>> T getSerializer();
    <I extends RecipeInput, R extends Recipe<I>> RecipeType<R> getType();
}
