// Stand-in for Minecraft 1.21.1 (client): the item renderer, the path of held and GUI items; records each model drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.item.render.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    // The item's model with its overrides resolved; Create's model baking wraps the models of its custom-rendered items.
    public BakedModel getModel(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        BakedModel model = Minecraft.getInstance().getModelManager().getModel(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
        if (SimpleCustomRenderer.ITEMS.contains(stack.getItem())) model = new CustomRenderedItemModel(model);
        return model.getOverrides().resolve(model, stack, level instanceof ClientLevel client ? client : null, entity, seed);
    }

    // A custom-rendered model goes to the item's renderer; any other is drawn as it is.
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
            MultiBufferSource buffer, @Nullable Level level, int seed) {
        BakedModel model = getModel(stack, level, null, seed);
        if (model.isCustomRenderer())
            IClientItemExtensions.of(stack.getItem()).getCustomRenderer().renderByItem(stack, context, pose, buffer, light, overlay);
        else buffer.draws.add(new MultiBufferSource.Draw(model, context, light, overlay, pose.matrix()));
    }
}
