/*
 * Registers the custom model loader with the mod event bus. The loader's id,
 * gundustrycore:gear_item, is what a model JSON names to get GearModelGeometry for gear items.
 */
package beltanix.gundustrycore.tools.gear;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ModelEvent;

public class GearModelLoaders {
    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(GearModelLoaders::onRegisterLoaders);
    }

    private static void onRegisterLoaders(ModelEvent.RegisterGeometryLoaders event) {
        event.register(ResourceLocation.fromNamespaceAndPath("gundustrycore", "gear_item"), GearModelGeometry.Loader.INSTANCE);
    }
}
