// Stand-in for Minecraft 1.21.1 (client): the item renderer; records every renderStatic call.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    public final List<MultiBufferSource.Draw> calls = new ArrayList<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
            @Nullable MultiBufferSource buffer, @Nullable Level level, int seed) {
        MultiBufferSource.Draw draw = new MultiBufferSource.Draw(stack.copy(), context, light, overlay, pose.matrix());
        calls.add(draw);
        if (buffer != null) buffer.draws.add(draw);
    }
}
