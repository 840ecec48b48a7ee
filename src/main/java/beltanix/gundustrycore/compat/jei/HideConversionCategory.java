/*
 * Lays out one cauldron hide conversion in a 108 by 44 pixel JEI panel. The input sits at the
 * left, two cauldron pictures in the middle with the fluid above them, and the output at the
 * right. setRecipe places the slots, and draw paints both cauldron stacks again at the same
 * coordinates with Create's GuiGameElement renderer.
 */
package beltanix.gundustrycore.compat.jei;

import beltanix.gundustrycore.items.ModItems;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class HideConversionCategory implements IRecipeCategory<HideConversion> {

    /**
     * GundustryJEI adds its conversion entries under this type.
     */
    public static final RecipeType<HideConversion> TYPE = RecipeType.create(
        "gundustrycore", "hide_water_conversion", HideConversion.class);

    private static final int WIDTH = 108;
    private static final int HEIGHT = 44;

    // Slot positions, relative to the category's top-left corner.
    private static final int MAIN_ROW_Y = 23;
    /**
     * The fluid row is 18 pixels above the main row, one slot height.
     */
    private static final int FLUID_ROW_Y = 5;
    private static final int WOODEN_CAULDRON_X = 34;
    private static final int VANILLA_CAULDRON_X = 52;

    private final IDrawable icon;

    /**
     * Each cauldron stack is built once and reused by both the slot and draw.
     */
    private final ItemStack renderedWoodenCauldron = ModItems.WOODEN_CAULDRON.toStack();
    private final ItemStack renderedVanillaCauldron = new ItemStack(Items.CAULDRON);

    public HideConversionCategory(IGuiHelper guiHelper) {
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(Items.WATER_BUCKET));
    }

    @Override
    public RecipeType<HideConversion> getRecipeType() { return TYPE; }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.gundustrycore.category.hide_water_conversion");
    }

    @Override
    public int getWidth() { return WIDTH; }

    @Override
    public int getHeight() { return HEIGHT; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, HideConversion recipe, IFocusGroup focusGroup) {
        // The input slot sits at x 5, left of both cauldrons.
        builder.addSlot(RecipeIngredientRole.INPUT, 5, MAIN_ROW_Y)
                .addItemStack(recipe.input());

        // The cauldron icons are render-only decoration.
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, WOODEN_CAULDRON_X, MAIN_ROW_Y)
                .addItemStack(renderedWoodenCauldron);
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, VANILLA_CAULDRON_X, MAIN_ROW_Y)
                .addItemStack(renderedVanillaCauldron);

        // At x 43 the fluid slot sits above the gap between the cauldrons at 34 and 52. The
        // CATALYST role lists these conversions when looking up uses of the fluid.
        builder.addSlot(RecipeIngredientRole.CATALYST, VANILLA_CAULDRON_X - 9, FLUID_ROW_Y)
                .addIngredient(NeoForgeTypes.FLUID_STACK, recipe.fluid());

        // The output sits at x 81; its 16 pixel slot ends at 97, inside the 108 pixel width.
        builder.addSlot(RecipeIngredientRole.OUTPUT, VANILLA_CAULDRON_X + 29, MAIN_ROW_Y)
            .addItemStack(recipe.output());
    }

    // Draw both cauldrons at their slot positions.
    @Override
    public void draw(HideConversion recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, 
                     double mouseX, double mouseY) {
                    
        // Uses the same coordinates as the render-only slots, so each picture lands on top of its
        // slot.
        GuiGameElement.of(renderedWoodenCauldron)
            .at(WOODEN_CAULDRON_X, MAIN_ROW_Y, 0)
            .render(graphics);
        GuiGameElement.of(renderedVanillaCauldron)
            .at(VANILLA_CAULDRON_X, MAIN_ROW_Y, 0)
            .render(graphics);
    }
}
