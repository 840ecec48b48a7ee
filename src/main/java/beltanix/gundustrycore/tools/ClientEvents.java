/*
 * Registers the client item extensions of six knife items during client setup on the mod bus. Each
 * item is cast to HideScraperItem so that its own registerExtension hook adds it to the event.
 */
package beltanix.gundustrycore.tools;

import beltanix.gundustrycore.items.ModItems;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Registers the client extensions of the HideScraperItem knives so that their
 * custom renderer is used.
 */
@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents
{
    /**
     * Each cast throws ClassCastException if the item behind that holder is not a HideScraperItem,
     * so any knife added to this list must be of that class.
     */
    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event)
    {
        ((HideScraperItem) ModItems.FLINT_KNIFE.get()).registerExtension(event);
        ((HideScraperItem) ModItems.IRON_KNIFE.get()).registerExtension(event);
        ((HideScraperItem) ModItems.GOLDEN_KNIFE.get()).registerExtension(event);
        ((HideScraperItem) ModItems.DIAMOND_KNIFE.get()).registerExtension(event);
        ((HideScraperItem) ModItems.NETHERITE_KNIFE.get()).registerExtension(event);
        ((HideScraperItem) ModItems.ANTHRALITE_KNIFE.get()).registerExtension(event);
    }
}
