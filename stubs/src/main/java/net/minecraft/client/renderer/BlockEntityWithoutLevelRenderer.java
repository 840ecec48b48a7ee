// Stand-in for Minecraft 1.21.1 (client): the renderer of items with a custom renderer; draws nothing by itself.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.*;

public class BlockEntityWithoutLevelRenderer {
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffer,
            int light, int overlay) {}
}
