/*
 * The mod is loaded for the client side, and every gap found is added to one list, so a single run
 * reports all missing assets. Each mod item needs an item model and a translated name, and each
 * mod block needs a block state. Every JSON file under the mod's models and blockstates folders is
 * then walked for references to textures and models, and each reference must name a file in some
 * resource root.
 */
package beltanix.gundustrycore;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 8: every item and block has its model, block state, the models and textures they name, and an English name. */
class AssetsTest {
    /**
     * Only strings starting with this namespace and a colon are checked as references; unprefixed
     * names and names in other namespaces are skipped.
     */
    static final String NS = "gundustrycore";

    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void everyItemAndBlockHasItsAssets() throws Exception {
        List<String> missing = new ArrayList<>();
        for (var id : BuiltInRegistries.ITEM.keySet()) {
            if (!id.getNamespace().equals(NS)) continue;
            if (find("models/item/" + id.getPath() + ".json") == null) missing.add("model " + id);
            // This checks the item's translation key in the loaded language table.
            if (!Language.getInstance().has(BuiltInRegistries.ITEM.get(id).getDescriptionId())) missing.add("name " + id);
        }
        for (var id : BuiltInRegistries.BLOCK.keySet())
            if (id.getNamespace().equals(NS) && find("blockstates/" + id.getPath() + ".json") == null) missing.add("blockstate " + id);
        // Every resource root is walked, and find looks in all of them, so a reference can be
        // satisfied by a file in a different root.
        for (Path root : ModLoader.resourceRoots())
            for (String dir : List.of("models", "blockstates")) {
                Path d = root.resolve("assets/" + NS + "/" + dir);
                if (Files.isDirectory(d)) try (var files = Files.walk(d)) {
                    // The walk starts with kind null, so top-level strings are not taken as
                    // references.
                    for (Path f : files.filter(p -> p.toString().endsWith(".json")).toList())
                        refs(JsonParser.parseString(Files.readString(f)), null, missing, f.getFileName().toString());
                }
            }
        // Comparing against an empty list makes a failure print every missing entry at once.
        assertEquals(List.of(), missing);
    }

    // Names under "textures" are PNGs; a "model" (block state variant, item override) or "parent" is a model JSON.
    private static void refs(JsonElement json, String kind, List<String> missing, String file) {
        // The key picks the kind for everything below it: "textures" makes each string a PNG and
        // "model" or "parent" makes it a model JSON. Any other key passes the current kind down,
        // and "models" does not count because matches needs the whole key. For example,
        // "gundustrycore:block/tub" under "textures" is looked up as textures/block/tub.png.
        if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> refs(e.getValue(),
            e.getKey().equals("textures") ? "textures/%s.png" : e.getKey().matches("model|parent") ? "models/%s.json" : kind, missing, file));
        else if (json.isJsonArray()) json.getAsJsonArray().forEach(e -> refs(e, kind, missing, file));
        else if (kind != null && json.getAsString().startsWith(NS + ":") && find(kind.formatted(json.getAsString().substring(NS.length() + 1))) == null)
            missing.add(json + " in " + file);
    }

    /**
     * This returns the first root that has the file, or null if none does.
     */
    private static Path find(String path) {
        return ModLoader.resourceRoots().stream().map(r -> r.resolve("assets/" + NS + "/" + path)).filter(Files::exists).findFirst().orElse(null);
    }
}
