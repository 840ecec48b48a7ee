/*
 * Draws a knife in hand. While the stack carries a processing-item component, the item being
 * processed slides upward as the use goes on, and the knife switches between its normal and open
 * models. Without the component, only the normal model is drawn. Progress is read from the local
 * player's remaining use ticks, so the animation follows the client player's own use.
 */
package beltanix.gundustrycore.tools;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.transform.TransformStack;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class HideScraperItemRenderer extends CustomRenderedItemModelRenderer
{
    /**
     * Model shown during the first half of each animation cycle, built from the id passed to the
     * constructor.
     */
    private final PartialModel openModel;

    public HideScraperItemRenderer(ResourceLocation openModelId)
    {
        this.openModel = PartialModel.of(openModelId);
    }

    @Override
    protected void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay)
    {
        LocalPlayer player = Minecraft.getInstance().player;
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();

        if(stack.has(ModDataComponents.PROCESSING_ITEM) && player != null)
        {
            // Cycle position in 0..1 that repeats every 10 ticks. For example, tick 23 with
            // partial 0.5 gives 23.5 % 10 = 3.5, then 3.5 / 10 = 0.35.
            float time = (AnimationTickHolder.getTicks() + AnimationTickHolder.getPartialTicks()) % 10.0F / 10.0F;
            ItemStack processingItem = stack.get(ModDataComponents.PROCESSING_ITEM).item();

            // Compute 0→1 progress from how much of the use duration has elapsed.
            int remainingTicks = player.getUseItemRemainingTicks();
            int totalDuration = stack.getUseDuration(player);
            // With 20 of 40 ticks remaining this gives 0.5, and with none remaining it gives 1. A
            // zero duration yields 0 instead of dividing by zero.
            float progress = totalDuration > 0 ? 1.0F - (float) remainingTicks / totalDuration : 0.0F;
            // Keeps progress in range if the remaining count exceeds this stack's duration.
            progress = Mth.clamp(progress, 0.0F, 1.0F);

            // Progress 0 puts the processed item at -0.3 and progress 1 at 0.2, so 0.5 gives
            // -0.05.
            float yOffset = Mth.lerp(progress, -0.3F, 0.2F);

            // Each push/pop pair scopes one transform, so the item's offset does not carry into
            // the knife's rotation.
            ms.pushPose();
            TransformStack.of(ms)
                .translate(0.1d, yOffset, 0.0d);
            itemRenderer.renderStatic(processingItem, ItemDisplayContext.GUI, light, overlay, ms, buffer, Minecraft.getInstance().level, 0);
            ms.popPose();

            ms.pushPose();
            TransformStack.of(ms)
                .translate(0.0d, 0.0d, 0.1d)
                .rotateYDegrees(32);

            // A cycle position up to 0.5 shows the open model and the rest shows the normal one,
            // so 0.35 shows the open model.
            if(time > 0.5)
                renderer.render(model.getOriginalModel(), light);
            else
                renderer.render(openModel.get(), light);

            ms.popPose();
        }
        else
        {
            renderer.render(model.getOriginalModel(), light);
        }
    }
}
