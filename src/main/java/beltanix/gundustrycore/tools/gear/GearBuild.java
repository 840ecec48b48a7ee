/*
 * Records which item served as the head and which as the handle of an assembled gear stack, with
 * codecs for saving and for network sync.
 */
package beltanix.gundustrycore.tools.gear;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;

public record GearBuild(Item headItem, Item handleItem) {

    /**
     * The saved form uses registry names under head_item and handle_item; both fields are
     * required, so data missing either one fails to decode.
     */
    public static final Codec<GearBuild> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("head_item").forGetter(GearBuild::headItem),
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("handle_item").forGetter(GearBuild::handleItem)
    ).apply(instance, GearBuild::new));

    /**
     * Over the network each item is sent as its registry id, head first and then handle.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, GearBuild> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.registry(Registries.ITEM),
                    GearBuild::headItem,
                    ByteBufCodecs.registry(Registries.ITEM),
                    GearBuild::handleItem,
                    GearBuild::new
            );
}
