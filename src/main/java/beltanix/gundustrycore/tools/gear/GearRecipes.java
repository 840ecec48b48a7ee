/*
 * Creates a deferred register for recipe serializers in the gundustrycore namespace. It adds two
 * SimpleCraftingRecipeSerializer entries, gear_assembly and gear_socket, each built from its
 * recipe constructor. register attaches them to the mod event bus.
 */
package beltanix.gundustrycore.tools.gear;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GearRecipes {
    private static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "gundustrycore");

    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<GearAssemblyRecipe>> GEAR_ASSEMBLY_SERIALIZER =
            RECIPE_SERIALIZERS.register("gear_assembly", () -> new SimpleCraftingRecipeSerializer<>(GearAssemblyRecipe::new));

    public static void register(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }

    /**
     * Static fields initialise in order when the class loads, before register can run. This entry
     * is therefore added to the deferred register in time even though it is declared after the
     * method.
     */
    public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<GearSocketRecipe>> GEAR_SOCKET_SERIALIZER =
            RECIPE_SERIALIZERS.register("gear_socket", () -> new SimpleCraftingRecipeSerializer<>(GearSocketRecipe::new));
}
