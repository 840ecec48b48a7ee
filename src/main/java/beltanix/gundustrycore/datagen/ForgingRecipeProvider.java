/*
 * For each material, builds a five-stage chain in which each stage's output head becomes the next
 * stage's input. It writes that chain twice, once for each hammering mod. run resolves the
 * data-pack root, passes each stage to writeHammeringRecipe and joins every save future with
 * allOf. writeHammeringRecipe turns one stage into a JSON with one ingredient and one result,
 * stored under the recipe-owning mod's namespace folder.
 */
package beltanix.gundustrycore.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Generates all diesel-gen and Vintage Improvements hammering recipes for every ForgingMaterial
 * in {@link ForgingMaterials}. Each material gets 5 stages (raw→head, head→head, head→head,
 * head→head, head→head) for both pipelines = 10 recipes per material.
 *
 * Recipes are written asynchronously via DataProvider.saveStable.
 */
public class ForgingRecipeProvider implements DataProvider {

    /**
     * Blow count for every stage after the first, because the first stage takes
     * firstStageHammerBlows from the material.
     */
    private static final int HAMMER_BLOWS = 5;

    /**
     * inputId is a full item ID, outputName is the bare head name used in the file path, and
     * outputId is the namespaced result.
     */
    private record Stage(String inputId, String outputName, String outputId) {}

    private final PackOutput packOutput;

    public ForgingRecipeProvider(PackOutput packOutput) {
        this.packOutput = packOutput;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Path dataFolder = packOutput.getOutputFolder(PackOutput.Target.DATA_PACK);
        List<CompletableFuture<?>> futures = new ArrayList<>();
        // Only the first stage's input, rawInput, is used without this prefix, because it already
        // carries its own namespace such as minecraft:.
        final String ns = "gundustrycore:";

        for (ForgingMaterial material : ForgingMaterials.ALL) {
            String mat = material.id() + "/";

            // 5 stages: raw input → each head strictly in order
            List<Stage> stages = List.of(
                new Stage(material.rawInput(),       material.pickaxeHead(), ns + material.pickaxeHead()),
                new Stage(ns + material.pickaxeHead(), material.axeHead(),   ns + material.axeHead()),
                new Stage(ns + material.axeHead(),    material.swordHead(),  ns + material.swordHead()),
                new Stage(ns + material.swordHead(),  material.shovelHead(), ns + material.shovelHead()),
                new Stage(ns + material.shovelHead(), material.hoeHead(),    ns + material.hoeHead())
            );

            // The blow choice below compares by reference against stages.get(0), which matches
            // only the first element because each Stage is a distinct object.
            for (Stage stage : stages) {
                String folder = mat + stage.outputName();
                // The raw→first-head stage uses the material's own blow count
                int blows = stage == stages.get(0) ? material.firstStageHammerBlows() : HAMMER_BLOWS;

                // diesel-gen hammer
                futures.add(writeHammeringRecipe(cache, dataFolder,
                        "createdieselgenerators", "createdieselgenerators:hammering",
                        folder + "_manual", stage.inputId(), stage.outputId(), blows));

                // Vintage Improvements hammer
                futures.add(writeHammeringRecipe(cache, dataFolder,
                        "vintageimprovements", "vintageimprovements:hammering",
                        folder + "_machine", stage.inputId(), stage.outputId(), blows));
            }
        }

        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /**
     * owningNamespace selects the top folder under the data root, and any slashes in recipeName
     * become subfolders.
     */
    private CompletableFuture<?> writeHammeringRecipe(
            CachedOutput cache, Path dataFolder,
            String owningNamespace, String recipeType, String recipeName,
            String ingredientId, String resultId, int hammerBlows) {

        JsonObject json = new JsonObject();
        json.addProperty("type", recipeType);
        // hammerBlows is written exactly as given, with no range check here.
        json.addProperty("hammer_blows", hammerBlows);

        JsonArray ingredients = new JsonArray();
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty("item", ingredientId);
        ingredients.add(ingredient);
        json.add("ingredients", ingredients);

        JsonArray results = new JsonArray();
        JsonObject result = new JsonObject();
        // Every recipe turns exactly one ingredient item into exactly one result item.
        result.addProperty("count", 1);
        result.addProperty("id", resultId);
        results.add(result);
        json.add("results", results);

        Path path = dataFolder
                .resolve(owningNamespace)
                .resolve("recipe/hammering")
                .resolve(recipeName + ".json");

        // Saving through the shared cache lets a rerun with unchanged JSON skip rewriting the
        // file.
        return DataProvider.saveStable(cache, json, path);
    }

    @Override
    public String getName() {
        return "Gundustry Forging Recipes";
    }
}
