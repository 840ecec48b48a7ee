/*
 * Loads the mod on the client, runs the JEI plugin loader and checks the two categories it
 * registers. The scraping category must list ten recipes, with a flint knife first among its
 * scraper catalysts and an input-then-output slot layout for each recipe. The hide-conversion
 * category must list water and then tannin water, 500 each, in that order.
 */
package beltanix.gundustrycore.compat.jei;

import static org.junit.jupiter.api.Assertions.*;

import beltanix.gundustrycore.fluids.ModFluids;
import beltanix.gundustrycore.items.ModItems;
import beltanix.gundustrycore.tools.HideScraperItem;
import beltanix.gundustrycore.tools.ScrapingRecipe;
import java.util.List;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 4: the JEI plugin's scraping and hide-conversion categories. */
class JeiTest {
    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void categoriesListTheRecipesWithCatalystsAndSlots() throws Exception {
        // The level is created only when none is set, so a level left by an earlier test is
        // reused.
        if (Minecraft.getInstance().level == null) Minecraft.getInstance().level = new ClientLevel();
        PluginLoader jei = PluginLoader.load();
        ResourceLocation scraping = ResourceLocation.fromNamespaceAndPath("gundustrycore", "scraping");
        PluginLoader.Registered category = jei.get(scraping);
        assertEquals(10, category.recipes().size());
        assertEquals(ModItems.FLINT_KNIFE.get(), category.catalysts().get(0).getItem());
        category.catalysts().forEach(s -> assertInstanceOf(HideScraperItem.class, s.getItem()));
        // Each scraping recipe arrives wrapped in a RecipeHolder. Its layout must hold exactly one
        // input slot and then one output slot. The input's first shown stack must satisfy the
        // recipe's first ingredient, and the output must be HIDE_SCRAPPED_BLOODY.
        for (Object recipe : category.recipes()) {
            ScrapingRecipe r = assertInstanceOf(ScrapingRecipe.class, ((RecipeHolder<?>) recipe).value());
            var slots = jei.layout(scraping, recipe);
            assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), slots.stream().map(PluginLoader.Slot::role).toList());
            assertTrue(r.getIngredients().get(0).test((ItemStack) slots.get(0).ingredients().get(0)));
            assertSame(ModItems.HIDE_SCRAPPED_BLOODY.get(), ((ItemStack) slots.get(1).ingredients().get(0)).getItem());
        }
        List<HideConversion> conversions = jei.get(HideConversionCategory.TYPE.getUid()).recipes().stream().map(HideConversion.class::cast).toList();
        assertEquals(List.of(Fluids.WATER, ModFluids.TANNIN_WATER.get()), conversions.stream().map(c -> c.fluid().getFluid()).toList());
        conversions.forEach(c -> assertEquals(500, c.fluid().getAmount()));
    }
}
