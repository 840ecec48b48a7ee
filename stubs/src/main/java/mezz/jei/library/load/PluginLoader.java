// Stand-in for JEI (runtime): loads the mods' @JeiPlugin classes, keeps what they register and lays out recipes.
package mezz.jei.library.load;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.fml.ModLoader;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration {
    public record Registered(IRecipeCategory<?> category, List<Object> recipes, List<ItemStack> catalysts) {}

    public record Slot(RecipeIngredientRole role, int x, int y, List<Object> ingredients) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { ingredients.add(stack); return this; }
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { ingredients.addAll(List.of(ingredient.getItems())); return this; }
        /**
         * The ingredient type is ignored here, whereas JEI uses it to pick how the ingredient is
         * handled and drawn.
         */
        public <V> IRecipeSlotBuilder addIngredient(IIngredientType<V> type, V ingredient) { ingredients.add(ingredient); return this; }
    }

    public final List<IModPlugin> plugins = new ArrayList<>();
    // Per recipe type uid, in the order the categories were added.
    public final Map<ResourceLocation, Registered> categories = new LinkedHashMap<>();

    // Host: JEI's start; the recipe suppliers read Minecraft.getInstance().level, so set it first.
    public static PluginLoader load() throws ReflectiveOperationException {
        PluginLoader jei = new PluginLoader();
        for (Class<?> c : ModLoader.modClasses())
            if (c.isAnnotationPresent(JeiPlugin.class)) jei.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
        jei.plugins.forEach(p -> p.registerCategories(jei));
        jei.plugins.forEach(p -> p.registerRecipes(jei));
        jei.plugins.forEach(p -> p.registerRecipeCatalysts(jei));
        return jei;
    }

    public Registered get(ResourceLocation uid) {
        return Optional.ofNullable(categories.get(uid)).orElseThrow(() -> new IllegalStateException("No JEI category for " + uid));
    }

    // Lays out one recipe of the category as JEI would; the slots in the order added.
    @SuppressWarnings("unchecked")
    public List<Slot> layout(ResourceLocation uid, Object recipe) {
        // Every recipe is laid out with an empty focus group here, whereas JEI passes the
        // ingredients the player is looking up.
        List<Slot> slots = new ArrayList<>();
        ((IRecipeCategory<Object>) get(uid).category()).setRecipe((role, x, y) -> {
            slots.add(new Slot(role, x, y, new ArrayList<>()));
            return slots.get(slots.size() - 1);
        }, recipe, new IFocusGroup() {});
        return slots;
    }

    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> c : added)
            if (categories.putIfAbsent(c.getRecipeType().getUid(), new Registered(c, new ArrayList<>(), new ArrayList<>())) != null)
                throw new IllegalStateException("Two JEI categories for " + c.getRecipeType().getUid());
    }

    // The gui helper's item drawables record the item drawn, like GUI elements do.
    public IJeiHelpers getJeiHelpers() {
        return () -> stack -> new IDrawable() {
            public int getWidth() { return 16; }
            public int getHeight() { return 16; }
            public void draw(GuiGraphics graphics, int x, int y) { graphics.items.add(new GuiGraphics.ItemDraw(stack, x, y, 0)); }
        };
    }

    public <T> void addRecipes(RecipeType<T> type, List<T> recipes) { get(type.getUid()).recipes().addAll(recipes); }

    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... types) {
        for (RecipeType<?> type : types) get(type.getUid()).catalysts().add(ingredient);
    }
}
