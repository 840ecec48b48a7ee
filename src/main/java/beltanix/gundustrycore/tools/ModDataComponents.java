package beltanix.gundustrycore.tools;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Data components for the knives and the wooden bucket.
 */
public class ModDataComponents {

    private static final DeferredRegister.DataComponents DATA_COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "gundustrycore");

    /**
     * The stack a knife is scraping while it is in use. Persistent and synced, so a knife saved or
     * seen mid-use keeps its item.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ProcessingItem>> PROCESSING_ITEM = DATA_COMPONENTS.register(
            "processing_item",
            () -> DataComponentType.<ProcessingItem>builder()
                    .persistent(ItemStack.CODEC.xmap(ProcessingItem::new, ProcessingItem::item))
                    .networkSynchronized(ItemStack.STREAM_CODEC.map(ProcessingItem::new, ProcessingItem::item))
                    .build()
    );

    /**
     * Stored and synced by the content's serialized name, so saved buckets stay readable as long as
     * those names do.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<WoodenBucketContent>> WOODEN_BUCKET_CONTENT = DATA_COMPONENTS.register(
            "wooden_bucket_content",
            () -> {
                Codec<WoodenBucketContent> codec = StringRepresentable.fromEnum(WoodenBucketContent::values);
                return DataComponentType.<WoodenBucketContent>builder()
                        .persistent(codec)
                        .networkSynchronized(ByteBufCodecs.fromCodec(codec))
                        .build();
            }
    );

    public record ProcessingItem(ItemStack item) {}

    /**
     * Must be called with the mod event bus during mod construction, or these holders never
     * resolve.
     */
    public static void register(IEventBus modEventBus) {
        DATA_COMPONENTS.register(modEventBus);
    }
}
