// Stand-in for Create 6 (JEI): hands the client level's recipes of a type to a consumer.
package com.simibubi.create.compat.jei;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.crafting.*;

public class CreateJEI {
    // Raw holders, so a caller's implicitly typed lambda can keep the holders of its own recipe class.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void consumeTypedRecipes(Consumer<RecipeHolder> consumer, RecipeType<?> type) {
        Minecraft.getInstance().level.getRecipeManager().getAllRecipesFor((RecipeType) type).forEach(consumer);
    }
}
