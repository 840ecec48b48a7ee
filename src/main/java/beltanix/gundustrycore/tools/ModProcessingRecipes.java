/*
 * Create processing recipe types are set up here as pairs of a serializer and a recipe type, held
 * in two deferred registers. Building a TypeInfo registers its recipe type into TYPES, so each
 * entry needs only a name and a serializer. Both registers must be handed to the mod bus before
 * the holders resolve.
 */
package beltanix.gundustrycore.tools;

import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;
import com.simibubi.create.foundation.recipe.IRecipeTypeInfo;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's Create processing recipe types, each with its recipe type and serializer.
 */
public class ModProcessingRecipes {
    private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "gundustrycore");
    /**
     * TYPES is declared before SCRAPING so that it already exists when SCRAPING's TypeInfo
     * constructor registers into it during static initialisation; the other order would leave
     * TYPES null at that point.
     */
    private static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "gundustrycore");

    /**
     * Recipe JSON files select this with the type gundustrycore:scraping.
     */
    public static final IRecipeTypeInfo SCRAPING = new TypeInfo("scraping",
            SERIALIZERS.register("scraping", () -> new StandardProcessingRecipe.Serializer<>(ScrapingRecipe::new)));

    private record TypeInfo(ResourceLocation id, DeferredHolder<RecipeSerializer<?>, ?> serializer,
                            DeferredHolder<RecipeType<?>, RecipeType<?>> type) implements IRecipeTypeInfo {
        /**
         * The id and the registered recipe type use the same gundustrycore name, so "scraping"
         * gives gundustrycore:scraping for both.
         */
        TypeInfo(String name, DeferredHolder<RecipeSerializer<?>, ?> serializer) {
            this(ResourceLocation.fromNamespaceAndPath("gundustrycore", name), serializer,
                    TYPES.register(name, () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("gundustrycore", name))));
        }

        @Override
        public ResourceLocation getId() { return id; }

        /**
         * The caller chooses T; if it names the wrong serializer class, the cast fails at the call
         * site and not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends RecipeSerializer<?>> T getSerializer() { return (T) serializer.get(); }

        /**
         * Like getSerializer, this resolves the holder, so it only works after the registers have
         * been attached to the bus.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <I extends RecipeInput, R extends Recipe<I>> RecipeType<R> getType() { return (RecipeType<R>) type.get(); }
    }

    /**
     * Both registers go to the same bus; the recipe types cannot be looked up before the bus fires
     * registration.
     */
    public static void register(IEventBus modEventBus) {
        SERIALIZERS.register(modEventBus);
        TYPES.register(modEventBus);
    }
}
