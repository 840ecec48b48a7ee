package beltanix.gundustrycore.compat.jei;

import com.simibubi.create.compat.jei.category.CreateRecipeCategory;

import beltanix.gundustrycore.tools.ScrapingRecipe;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ScrapingCategory extends CreateRecipeCategory<ScrapingRecipe> {

    // Slot positions inside the 177x55 background: both slots on the middle row (55 - 16 = 39,
    // halved), the input at the left and the output mirrored at the right.
    private static final int ROW_Y = 19;
    private static final int INPUT_X = 26;
    private static final int OUTPUT_X = 135;

    public ScrapingCategory(Info<ScrapingRecipe> info) {
        super(info);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<ScrapingRecipe> holder, IFocusGroup focuses) {
        ScrapingRecipe recipe = holder.value();

        // A scraping recipe has exactly one ingredient and one result (see its max counts).
        builder.addSlot(RecipeIngredientRole.INPUT, INPUT_X, ROW_Y)
            .addIngredients(recipe.getIngredients().get(0));

        // JEI only lays out recipes while a level is loaded, so its registries are at hand.
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, ROW_Y)
            .addItemStack(recipe.getResultItem(Minecraft.getInstance().level.registryAccess()));
    }
}
