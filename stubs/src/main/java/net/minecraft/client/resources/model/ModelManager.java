// Stand-in for Minecraft 1.21.1 (client): the baked item models, read from the mods' assets/<ns>/models/item JSON.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Type;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.neoforged.neoforge.client.model.geometry.*;

public class ModelManager {
    private static final JsonDeserializationContext JSON = new JsonDeserializationContext() {
        // A plain Gson without Minecraft's type adapters decodes whatever geometry loaders ask
        // for.
        public <T> T deserialize(JsonElement json, Type type) { return new Gson().fromJson(json, type); }
    };
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    public BakedModel getModel(ResourceLocation id) {
        BakedModel model = models.get(id);
        // An unknown id gets a freshly baked empty model with the missing texture here, whereas
        // Minecraft hands back one shared missing model.
        return model != null ? model : bake(ResourceLocation.withDefaultNamespace("builtin/missing"), new JsonObject(), Map.of());
    }

    // Host: called by Minecraft.reloadResourcePacks; stores each model as <ns>:item/<name>.
    public void reload(List<Path> roots, Map<ResourceLocation, IGeometryLoader<?>> loaders) {
        models.clear();
        for (Path root : roots) {
            Path assets = root.resolve("assets");
            if (!Files.isDirectory(assets)) continue;
            try (var files = Files.walk(assets, 4)) {
                for (Path f : files.toList()) {
                    Path rel = assets.relativize(f);
                    String name = rel.getFileName().toString();
                    if (rel.getNameCount() != 4 || !rel.subpath(1, 3).toString().equals("models/item") || !name.endsWith(".json")) continue;
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), "item/" + name.replace(".json", ""));
                    models.put(id, bake(id, JsonParser.parseString(Files.readString(f)).getAsJsonObject(), loaders));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * The "parent" key is never read in this stub, so textures and layers come only from this
     * file, while Minecraft merges them in along the parent chain.
     */
    private static BakedModel bake(ResourceLocation id, JsonObject json, Map<ResourceLocation, IGeometryLoader<?>> loaders) {
        ItemOverrides overrides = new ItemOverrides(json.getAsJsonArray("overrides"));
        JsonObject textures = json.has("textures") ? json.getAsJsonObject("textures") : new JsonObject();
        if (!json.has("loader")) {
            List<BakedQuad> quads = new ArrayList<>();
            for (int i = 0; textures.has("layer" + i); i++) quads.add(new BakedQuad(i, material(textures, "layer" + i).sprite()));
            return new SimpleBakedModel(id, quads, material(textures, textures.has("particle") ? "particle" : "layer0").sprite(), overrides);
        }
        IGeometryLoader<?> loader = loaders.get(ResourceLocation.parse(json.get("loader").getAsString()));
        if (loader == null) throw new IllegalStateException("Model " + id + " names unknown loader " + json.get("loader"));
        ItemTransforms transforms = json.has("display") ? new ItemTransforms(json.getAsJsonObject("display")) : ItemTransforms.NO_TRANSFORMS;
        IGeometryBakingContext context = new IGeometryBakingContext() {
            public Material getMaterial(String name) { return material(textures, name); }
            public ItemTransforms getTransforms() { return transforms; }
        };
        return loader.read(json, JSON).bake(context, new ModelBaker() {}, Material::sprite, new ModelState() {}, overrides);
    }

    // "#name" refers to another texture entry; a missing entry is the missing texture.
    private static Material material(JsonObject textures, String name) {
        String texture = textures.has(name) ? textures.get(name).getAsString() : "minecraft:missingno";
        return texture.startsWith("#") ? material(textures, texture.substring(1))
            : new Material(InventoryMenu.BLOCK_ATLAS, ResourceLocation.parse(texture));
    }
}
