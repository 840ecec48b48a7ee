// Stand-in for Minecraft 1.21.1 (host): the registries a level sees.
package net.minecraft.core;

public final class RegistryAccess implements HolderLookup.Provider {
    public static final RegistryAccess INSTANCE = new RegistryAccess();
}
