// Stand-in for Create 6: the base of item renderers that draw an item's model their own way.
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public abstract class CustomRenderedItemModelRenderer extends BlockEntityWithoutLevelRenderer {
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack ms, MultiBufferSource buffer,
            int light, int overlay) {
        // Only a custom-rendered item's model is wrapped; any other item's fails here, as in the game.
        CustomRenderedItemModel model = (CustomRenderedItemModel) Minecraft.getInstance().getItemRenderer().getModel(stack, null, null, 0);
        render(stack, model, new PartialItemModelRenderer(context, ms, buffer, overlay), context, ms, buffer, light, overlay);
    }

    protected abstract void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer,
        ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}
