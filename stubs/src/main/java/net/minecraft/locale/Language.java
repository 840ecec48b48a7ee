// Stand-in for Minecraft 1.21.1 (host): English names read from every loaded mod's lang file.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.ModLoader;

public final class Language {
    private static Language instance;
    private final Map<String, String> names = new HashMap<>();

    public static Language getInstance() {
        // Built once from each root's en_us files and never reloaded; Minecraft swaps in a new
        // instance on language change.
        if (instance == null) {
            instance = new Language();
            for (Path root : ModLoader.resourceRoots()) {
                try (var dirs = Files.list(root.resolve("assets"))) {
                    for (Path ns : dirs.toList()) {
                        Path f = ns.resolve("lang/en_us.json");
                        if (Files.exists(f))
                            JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet().forEach(e -> instance.names.put(e.getKey(), e.getValue().getAsString()));
                    }
                } catch (Exception e) { /* a root without assets has no names */ }
            }
        }
        return instance;
    }

    public String getOrDefault(String key) { return names.getOrDefault(key, key); }
    public boolean has(String key) { return names.containsKey(key); }
}
