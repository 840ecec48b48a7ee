/*
 * Defines a processing recipe capped at one input and one output. It matches by testing its first
 * ingredient against slot 0 of a one-slot wrapper inventory that holds the candidate stack.
 */
package beltanix.gundustrycore.tools;

import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.wrapper.RecipeWrapper;

/**
 * Scraping recipe with one input and one output.
 */
public class ScrapingRecipe extends StandardProcessingRecipe<ScrapingRecipe.ScrapingInv>
{
    public ScrapingRecipe(ProcessingRecipeParams params)
    {
        super(ModProcessingRecipes.SCRAPING, params);
    }

    @Override
    protected int getMaxInputCount()
    {
        return 1;
    }

    @Override
    protected int getMaxOutputCount()
    {
        return 1;
    }

    @Override
    public boolean matches(ScrapingInv input, Level level)
    {
        // Only the first ingredient and slot 0 are checked, so the recipe needs at least one
        // ingredient.
        return ingredients.get(0).test(input.getItem(0));
    }

    public static class ScrapingInv extends RecipeWrapper
    {
        public ScrapingInv(ItemStack stack)
        {
            super(new ItemStackHandler(1));
            // Inserting without simulation places the stack in the new handler's slot 0, where
            // matches reads it.
            inv.insertItem(0, stack, false);
        }
    }
}
