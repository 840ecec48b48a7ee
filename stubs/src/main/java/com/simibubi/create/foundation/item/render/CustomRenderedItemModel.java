// Stand-in for Create 6: the wrapper of a custom-rendered item's baked model, which sends its drawing to the item's renderer.
package com.simibubi.create.foundation.item.render;

import java.util.List;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;

public record CustomRenderedItemModel(BakedModel getOriginalModel) implements BakedModel {
    public List<BakedQuad> getQuads() { return getOriginalModel.getQuads(); }
    public ItemOverrides getOverrides() { return getOriginalModel.getOverrides(); }
    public TextureAtlasSprite getParticleIcon() { return getOriginalModel.getParticleIcon(); }
    public boolean isCustomRenderer() { return true; }
}
