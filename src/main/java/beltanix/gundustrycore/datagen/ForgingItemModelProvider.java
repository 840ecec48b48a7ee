/*
 * Emits one item-model JSON for each tool head of every material in ForgingMaterials.ALL when the
 * data generator runs this provider. run resolves the resource-pack output root once and calls
 * writeModel for the five head names of each material. It then joins the save futures so the
 * generator waits for every file. writeModel builds the JSON in memory and passes it, with the
 * shared CachedOutput, to DataProvider.saveStable.
 */
package beltanix.gundustrycore.datagen;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Generates simple item model JSONs for all generated forging heads.
 * All heads use {@code minecraft:item/generated} with a texture pointing at {@code gundustrycore:item/<id>}.
 *
 * Models are written to {@code assets/gundustrycore/models/item/<head_id>.json}.
 */
public class ForgingItemModelProvider implements DataProvider {
    private final PackOutput packOutput;

    public ForgingItemModelProvider(PackOutput packOutput) {
        this.packOutput = packOutput;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Path assetsFolder = packOutput.getOutputFolder(PackOutput.Target.RESOURCE_PACK);
        List<CompletableFuture<?>> futures = new ArrayList<>();

        for (var material : ForgingMaterials.ALL) {
            futures.add(writeModel(cache, assetsFolder, material.pickaxeHead()));
            futures.add(writeModel(cache, assetsFolder, material.axeHead()));
            futures.add(writeModel(cache, assetsFolder, material.swordHead()));
            futures.add(writeModel(cache, assetsFolder, material.shovelHead()));
            futures.add(writeModel(cache, assetsFolder, material.hoeHead()));
        }

        // allOf completes only after every save future does, and it completes exceptionally if any
        // single write fails.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    private CompletableFuture<?> writeModel(CachedOutput cache, Path assetsFolder, String itemName) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:item/generated");
        JsonObject textures = new JsonObject();
        // A head named forged_copper_axe_head gets layer0
        // gundustrycore:item/forged_copper_axe_head, so each texture must carry the same name as
        // its item.
        textures.addProperty("layer0", "gundustrycore:item/" + itemName);
        json.add("textures", textures);

        Path path = assetsFolder
                .resolve("gundustrycore")
                .resolve("models/item")
                .resolve(itemName + ".json");

        return DataProvider.saveStable(cache, json, path);
    }

    @Override
    public String getName() {
        return "Gundustry Forging Item Models";
    }
}
