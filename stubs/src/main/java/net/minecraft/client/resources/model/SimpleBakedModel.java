// Stand-in for Minecraft 1.21.1 (client): a plain item model: one quad per layerN texture.
package net.minecraft.client.resources.model;

import java.util.List;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public record SimpleBakedModel(ResourceLocation id, List<BakedQuad> getQuads, TextureAtlasSprite getParticleIcon,
        ItemOverrides getOverrides) implements BakedModel {}
