// Stand-in for Minecraft 1.21.1 (client): a baked model: its quads, overrides, particle sprite and whether a custom renderer draws it.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface BakedModel {
    List<BakedQuad> getQuads();
    ItemOverrides getOverrides();
    TextureAtlasSprite getParticleIcon();
    default boolean isCustomRenderer() { return false; }
}
