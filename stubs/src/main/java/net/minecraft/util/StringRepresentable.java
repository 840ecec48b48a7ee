// Stand-in for Minecraft 1.21.1 (host): StringRepresentable, values saved by a stable name.
package net.minecraft.util;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();
    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) {
        return new EnumCodec<>(values.get());
    }
    class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        private final Map<String, E> byName = new HashMap<>();
        EnumCodec(E[] values) { for (E e : values) byName.put(e.getSerializedName(), e); }
        public E byName(String name) { return byName.get(name); }
        /**
         * An unknown name throws here; the game's codec reports a DataResult error instead.
         */
        public E decode(JsonElement json) {
            E e = byName(STRING.decode(json));
            if (e == null) throw new IllegalArgumentException("Unknown value: " + json);
            return e;
        }
        public JsonElement encode(E value) { return new JsonPrimitive(value.getSerializedName()); }
    }
}
