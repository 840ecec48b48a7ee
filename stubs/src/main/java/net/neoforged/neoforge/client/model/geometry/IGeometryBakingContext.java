// Stand-in for NeoForge 21.1 (client): what a model's JSON gives the geometry being baked.
package net.neoforged.neoforge.client.model.geometry;

import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.Material;

public interface IGeometryBakingContext {
    Material getMaterial(String name);
    ItemTransforms getTransforms();
}
