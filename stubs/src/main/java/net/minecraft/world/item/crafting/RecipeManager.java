// Stand-in for Minecraft 1.21.1 (host): the recipes read from the loaded mods' data/<ns>/recipe folders.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.slf4j.*;

public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private final Map<RecipeType<?>, List<RecipeHolder<?>>> byType = new LinkedHashMap<>();

    public static RecipeManager load() {
        RecipeManager manager = new RecipeManager();
        for (Path root : ModLoader.resourceRoots()) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (var files = Files.walk(data)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                    Path rel = data.relativize(f);
                    if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipe")) continue;
                    String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                    manager.read(id, JsonParser.parseString(Files.readString(f)).getAsJsonObject());
                }
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
        return manager;
    }

    private void read(ResourceLocation id, JsonObject json) {
        // A recipe without a type field throws here, outside the try, so it also ends the load.
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
        // Unknown types are logged at info; Minecraft reports them as parsing errors.
        if (serializer == null) { LOGGER.info("Skipping recipe {}: unknown type {}", id, json.get("type")); return; }
        try {
            Recipe<?> recipe = serializer.codec().decode(json);
            byType.computeIfAbsent(recipe.getType(), t -> new ArrayList<>()).add(new RecipeHolder<>(id, recipe));
        } catch (RuntimeException e) { LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage()); }
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return (List<RecipeHolder<T>>) (List<?>) byType.getOrDefault(type, List.of());
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).findFirst();
    }
}
