// Stand-in for Create 6: a processing recipe with the standard parameters and its serializer.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;
import net.minecraft.world.item.crafting.*;

public abstract class StandardProcessingRecipe<I extends RecipeInput> extends ProcessingRecipe<I, ProcessingRecipeParams> {
    public StandardProcessingRecipe(IRecipeTypeInfo typeInfo, ProcessingRecipeParams params) { super(typeInfo, params); }

    /**
     * This serializer has no streamCodec, which Minecraft's RecipeSerializer also requires for
     * sending recipes to clients.
     */
    public static class Serializer<R extends StandardProcessingRecipe<?>> implements RecipeSerializer<R> {
        private final MapCodec<R> codec;

        public Serializer(ProcessingRecipe.Factory<ProcessingRecipeParams, R> factory) { codec = ProcessingRecipeParams.CODEC.xmap(factory::create, r -> r.params); }

        @Override public MapCodec<R> codec() { return codec; }
    }
}
