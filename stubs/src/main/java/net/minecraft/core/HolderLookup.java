// Stand-in for Minecraft 1.21.1 (host): lookups of registry contents.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
