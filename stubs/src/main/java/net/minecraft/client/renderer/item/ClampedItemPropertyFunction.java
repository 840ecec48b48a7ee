// Stand-in for Minecraft 1.21.1 (client): the item property type that ItemProperties.register takes.
package net.minecraft.client.renderer.item;

@FunctionalInterface
public interface ClampedItemPropertyFunction extends ItemPropertyFunction {}
