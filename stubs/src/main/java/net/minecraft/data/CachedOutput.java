// Stand-in for Minecraft 1.21.1 (host): CachedOutput, where data generators write their files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

public interface CachedOutput {
    CachedOutput WRITE_FILES = (path, data) -> {
        Path parent = path.toAbsolutePath().getParent();
        if (parent != null) Files.createDirectories(parent);
        Files.write(path, data);
    };
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
