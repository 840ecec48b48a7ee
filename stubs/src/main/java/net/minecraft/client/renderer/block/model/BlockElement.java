// Stand-in for Minecraft 1.21.1 (client): an unbaked model element: its layer and texture.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.resources.model.Material;

public record BlockElement(int layerIndex, Material texture) {}
