// Stand-in for Create 6: the base of item renderers that draw an item's model their own way.
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public abstract class CustomRenderedItemModelRenderer extends BlockEntityWithoutLevelRenderer {
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack ms, MultiBufferSource buffer,
            int light, int overlay) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        CustomRenderedItemModel model = new CustomRenderedItemModel(Minecraft.getInstance().getModelManager()
            .getModel(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath())));
        render(stack, model, new PartialItemModelRenderer(context, ms, buffer, overlay), context, ms, buffer, light, overlay);
    }

    protected abstract void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer,
        ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}
