// Stand-in for Create 6: the item's own baked model, as handed to a custom item renderer.
package com.simibubi.create.foundation.item.render;

import net.minecraft.client.resources.model.BakedModel;

public record CustomRenderedItemModel(BakedModel getOriginalModel) {}
