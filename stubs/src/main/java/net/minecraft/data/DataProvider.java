// Stand-in for Minecraft 1.21.1 (host): DataProvider, one data generator.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    String getName();
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Keys keep their insertion order here; Minecraft's saveStable sorts keys and writes
        // off-thread.
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n";
        try {
            output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
