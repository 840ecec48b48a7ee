// Stand-in for Minecraft 1.21.1 (host): ByteBufCodecs, the common stream codecs.
package net.minecraft.network.codec;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.*;

public final class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 =
            StreamCodec.of(RegistryFriendlyByteBuf::writeUtf, RegistryFriendlyByteBuf::readUtf);
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT =
            StreamCodec.of(RegistryFriendlyByteBuf::writeVarInt, RegistryFriendlyByteBuf::readVarInt);
    private ByteBufCodecs() {
    }
    @SuppressWarnings("unchecked")
    private static <T> Registry<T> lookup(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
        if (registry == null) throw new IllegalStateException("Unknown registry " + key.location());
        return registry;
    }
    public static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        // Sends the entry's id as a UTF string here; the game sends the entry's numeric registry
        // id as a VarInt.
        return StreamCodec.of((buf, value) -> {
            ResourceLocation id = lookup(key).getKey(value);
            if (id == null) throw new IllegalArgumentException("Unregistered entry in " + key.location() + ": " + value);
            buf.writeUtf(id.toString());
        }, buf -> {
            ResourceLocation id = ResourceLocation.parse(buf.readUtf());
            T value = lookup(key).get(id);
            if (value == null) throw new IllegalArgumentException("Unknown id in " + key.location() + ": " + id);
            return value;
        });
    }
    public static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodec(Codec<T> codec) {
        // Carries the value as JSON text here, unlike the game, which encodes it to NBT.
        return StreamCodec.of((buf, value) -> buf.writeUtf(codec.encode(value).toString()),
                buf -> codec.decode(JsonParser.parseString(buf.readUtf())));
    }
}
