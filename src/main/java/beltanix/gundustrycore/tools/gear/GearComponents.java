/*
 * Declares the gear data component types under the gundustrycore namespace through a deferred
 * register. register must receive the mod event bus during mod construction, or the holders below
 * never resolve.
 */
package beltanix.gundustrycore.tools.gear;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GearComponents {

    private static final DeferredRegister.DataComponents DATA_COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "gundustrycore");

    /**
     * The build is both persistent and network-synced, so it survives world saves and reaches
     * clients.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<GearBuild>> GEAR_BUILD = DATA_COMPONENTS.register(
            "gear_build",
            () -> DataComponentType.<GearBuild>builder()
                    .persistent(GearBuild.CODEC)
                    .networkSynchronized(GearBuild.STREAM_CODEC)
                    .build()
    );

    /**
     * Stores a single item, by registry name on disk and by registry id over the network.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Item>> GEAR_SOCKET = DATA_COMPONENTS.register(
            "gear_socket",
            () -> DataComponentType.<Item>builder()
                    .persistent(BuiltInRegistries.ITEM.byNameCodec())
                    .networkSynchronized(ByteBufCodecs.registry(Registries.ITEM))
                    .build()
    );

    public static void register(IEventBus modEventBus) {
        DATA_COMPONENTS.register(modEventBus);
    }
}
