// Stand-in for NeoForge 21.1: LanguageProvider, writes one language file of translations.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new LinkedHashMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;
    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }
    protected abstract void addTranslations();
    public void add(String key, String value) {
        if (data.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
    public CompletableFuture<?> run(CachedOutput cache) {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        // Writes the file even when no translations were added, whereas NeoForge's provider writes
        // nothing for an empty map.
        return DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK)
                .resolve(modid).resolve("lang").resolve(locale + ".json"));
    }
    public String getName() { return "Languages: " + locale; }
}
