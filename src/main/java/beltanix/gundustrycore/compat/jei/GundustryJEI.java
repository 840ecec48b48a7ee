/*
 * Adds a JEI plugin with two categories. The first is a Create-style scraping category that
 * collects its recipes from the game's scraping recipe type and uses five knives as catalysts. The
 * second is a hide conversion category with two fixed entries. registerCategories creates
 * scrapingCategory, and registerRecipes and registerRecipeCatalysts both use that field, so
 * categories must be registered before either of them runs.
 */
package beltanix.gundustrycore.compat.jei;

import com.simibubi.create.compat.jei.CreateJEI;
import com.simibubi.create.compat.jei.EmptyBackground;
import com.simibubi.create.compat.jei.ItemIcon;
import com.simibubi.create.compat.jei.category.CreateRecipeCategory;

import beltanix.gundustrycore.fluids.ModFluids;
import beltanix.gundustrycore.items.ModItems;
import beltanix.gundustrycore.tools.ModProcessingRecipes;
import beltanix.gundustrycore.tools.ScrapingRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

@JeiPlugin
public class GundustryJEI implements IModPlugin {

    private static final ResourceLocation ID =
        ResourceLocation.fromNamespaceAndPath("gundustrycore", "jei_plugin");

    /**
     * Assigned only in registerCategories; it is null until then.
     */
    private ScrapingCategory scrapingCategory;

    @Override
    public ResourceLocation getPluginUid() { return ID; }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // EmptyBackground sizes the 177 by 55 panel without drawing a background. The recipe list
        // is passed as a method reference, so getScrapingRecipes runs only when the category asks
        // for its recipes.
        CreateRecipeCategory.Info<ScrapingRecipe> scrapingInfo = new CreateRecipeCategory.Info<>(
            RecipeType.createRecipeHolderType(
                ResourceLocation.fromNamespaceAndPath("gundustrycore", "scraping")),
            Component.translatable("gundustrycore.recipe.scraping"),
            new EmptyBackground(177, 55),
            new ItemIcon(ModItems.FLINT_KNIFE::toStack),
            this::getScrapingRecipes,
            List.of(
                ModItems.FLINT_KNIFE::toStack,
                ModItems.IRON_KNIFE::toStack,
                ModItems.GOLDEN_KNIFE::toStack,
                ModItems.DIAMOND_KNIFE::toStack,
                ModItems.NETHERITE_KNIFE::toStack
            )
        );
        scrapingCategory = new ScrapingCategory(scrapingInfo);

        HideConversionCategory hideConversionCategory =
            new HideConversionCategory(registration.getJeiHelpers().getGuiHelper());

        registration.addRecipeCategories(scrapingCategory, hideConversionCategory);
    }

    /**
     * Keeps only holders of the scraping type whose value really is a ScrapingRecipe, so the typed
     * list never holds another recipe class.
     */
    private List<RecipeHolder<ScrapingRecipe>> getScrapingRecipes() {
        List<RecipeHolder<ScrapingRecipe>> recipes = new ArrayList<>();
        CreateJEI.consumeTypedRecipes(recipe -> {
            if (recipe.value() instanceof ScrapingRecipe)
                recipes.add(recipe);
        }, ModProcessingRecipes.SCRAPING.getType());
        return recipes;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Create's category pulls its recipes from the supplier given in registerCategories.
        scrapingCategory.registerRecipes(registration);

        // These entries are fixed here rather than read from recipe data. If the cauldron's
        // inputs, outputs or fluid amounts change, these entries must be edited to match.
        registration.addRecipes(HideConversionCategory.TYPE, List.of(
            // Bloody scrapped hide + water, through cauldron -> clean scrapped hide
            new HideConversion(
                new ItemStack(ModItems.HIDE_SCRAPPED_BLOODY.get()),
                new ItemStack(ModItems.HIDE_SCRAPPED_CLEAN.get()),
                new FluidStack(Fluids.WATER, 500)
            ),
            // Clean scrapped hide + tannin water, through cauldron -> leather
            new HideConversion(
                new ItemStack(ModItems.HIDE_SCRAPPED_CLEAN.get()),
                new ItemStack(Items.LEATHER),
                new FluidStack(ModFluids.TANNIN_WATER.get(), 500)
            )
        ));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Registers the five knife stacks listed in the category info as catalysts for scraping.
        scrapingCategory.registerCatalysts(registration);
    }
}
