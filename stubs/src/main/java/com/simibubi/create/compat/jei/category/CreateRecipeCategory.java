// Stand-in for Create 6 (JEI): the base of JEI categories showing a recipe type's holders.
package com.simibubi.create.compat.jei.category;

import java.util.List;
import java.util.function.Supplier;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public abstract class CreateRecipeCategory<T extends Recipe<?>> implements IRecipeCategory<RecipeHolder<T>> {
    private final Info<T> info;
    public CreateRecipeCategory(Info<T> info) { this.info = info; }
    public RecipeType<RecipeHolder<T>> getRecipeType() { return info.recipeType(); }
    public Component getTitle() { return info.title(); }
    public IDrawable getIcon() { return info.icon(); }
    public int getWidth() { return info.background().getWidth(); }
    public int getHeight() { return info.background().getHeight(); }

    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(getRecipeType(), info.recipes().get());
    }

    public void registerCatalysts(IRecipeCatalystRegistration registration) {
        info.catalysts().forEach(s -> registration.addRecipeCatalyst(s.get(), getRecipeType()));
    }

    public record Info<T extends Recipe<?>>(RecipeType<RecipeHolder<T>> recipeType, Component title, IDrawable background,
            IDrawable icon, Supplier<List<RecipeHolder<T>>> recipes, List<Supplier<? extends ItemStack>> catalysts) {}
}
