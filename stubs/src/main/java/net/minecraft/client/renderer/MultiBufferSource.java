// Stand-in for Minecraft 1.21.1 (client): where renderers draw; here it records each item or model drawn, in order.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.item.ItemDisplayContext;

public class MultiBufferSource {
    // what: the ItemStack or BakedModel drawn; pose: the row-major matrix it was drawn with.
    public record Draw(Object what, ItemDisplayContext context, int light, int overlay, double[] pose) {}
    public final List<Draw> draws = new ArrayList<>();
}
