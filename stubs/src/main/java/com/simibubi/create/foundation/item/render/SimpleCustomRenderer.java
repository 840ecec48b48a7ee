// Stand-in for Create 6: the client extensions of an item drawn by a custom renderer; create() marks it custom-rendered.
package com.simibubi.create.foundation.item.render;

import java.util.*;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class SimpleCustomRenderer implements IClientItemExtensions {
    // The items whose baked model Create wraps as a CustomRenderedItemModel.
    public static final Set<Item> ITEMS = new HashSet<>();
    private final CustomRenderedItemModelRenderer renderer;

    private SimpleCustomRenderer(CustomRenderedItemModelRenderer renderer) { this.renderer = renderer; }

    public static SimpleCustomRenderer create(Item item, CustomRenderedItemModelRenderer renderer) {
        ITEMS.add(item);
        return new SimpleCustomRenderer(renderer);
    }

    @Override public BlockEntityWithoutLevelRenderer getCustomRenderer() { return renderer; }
}
