// Stand-in for FML (NeoForge 21.1): the loaded mods.
package net.neoforged.fml;

import java.util.Optional;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() { return INSTANCE; }
    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(ModLoader.containers().get(modId)); }
    public boolean isLoaded(String modId) { return ModLoader.containers().containsKey(modId); }
}
