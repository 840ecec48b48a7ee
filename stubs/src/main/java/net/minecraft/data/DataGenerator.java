// Stand-in for Minecraft 1.21.1 (host): DataGenerator, runs the data providers into one folder.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;
import org.slf4j.*;

public class DataGenerator {
    private static final Logger LOGGER = LoggerFactory.getLogger(DataGenerator.class);
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }
    public PackOutput getPackOutput() { return packOutput; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
    public void run() {
        for (DataProvider provider : providers) {
            // Files are always rewritten here; Minecraft keeps a hash cache and skips unchanged
            // ones.
            provider.run(CachedOutput.WRITE_FILES).join();
            LOGGER.info("{}: done", provider.getName());
        }
    }
}
