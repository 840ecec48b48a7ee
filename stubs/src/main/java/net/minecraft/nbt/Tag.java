// Stand-in for Minecraft 1.21.1 (host): Tag, one value of saved data.
package net.minecraft.nbt;

public interface Tag {
}
