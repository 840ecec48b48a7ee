// Stand-in for Create 6: draws models for a custom item renderer; each draw is recorded in the buffer source.
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

public record PartialItemModelRenderer(ItemDisplayContext context, PoseStack ms, MultiBufferSource buffer, int overlay) {
    public void render(BakedModel model, int light) {
        buffer.draws.add(new MultiBufferSource.Draw(model, context, light, overlay, ms.matrix()));
    }
}
