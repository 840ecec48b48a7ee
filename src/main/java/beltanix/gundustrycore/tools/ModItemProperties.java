package beltanix.gundustrycore.tools;

import beltanix.gundustrycore.items.ModItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registers client-side item property overrides.
 *
 * The wooden bucket's "content" property is a tenth of the ordinal of its
 * WoodenBucketContent (0/0.1/0.2/0.3), since the game clamps a property to
 * 0..1, selecting among the empty, water, tannin water and creosote model
 * variants.
 */
@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModItemProperties
{
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event)
    {
        // Registration is queued to run after the parallel setup phase, because
        // ItemProperties.register must not be called from the parallel setup threads.
        event.enqueueWork(() ->
        {
            ItemProperties.register(ModItems.WOODEN_BUCKET.get(),
                ResourceLocation.fromNamespaceAndPath("gundustrycore", "content"),
                (stack, level, entity, seed) ->
                {
                    // Stacks without a content component count as empty (0).
                    WoodenBucketContent content = stack.getOrDefault(ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
                    // The value follows the constant's declaration order, so the model overrides'
                    // thresholds must follow that order.
                    return content.ordinal() / 10.0F;
                });
        });
    }
}
