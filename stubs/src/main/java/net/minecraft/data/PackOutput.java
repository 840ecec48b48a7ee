// Stand-in for Minecraft 1.21.1 (host): PackOutput, the root folder of generated packs.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    public Path getOutputFolder() { return outputFolder; }
    public Path getOutputFolder(Target target) { return outputFolder.resolve(target.directory); }
    public enum Target {
        /**
         * Minecraft's Target also has REPORTS, which this stub lacks.
         */
        DATA_PACK("data"), RESOURCE_PACK("assets");
        final String directory;
        Target(String directory) { this.directory = directory; }
    }
}
