// Stand-in for DataFixerUpper: MapCodec, the fields of one JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);
    /**
     * Encoding writes into the given gson object, where DataFixerUpper's MapCodec builds through
     * DynamicOps and a RecordBuilder.
     */
    public abstract void encode(A value, JsonObject into);
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
    public Codec<A> codec() {
        return Codec.of(j -> {
            if (j == null || !j.isJsonObject()) throw new IllegalArgumentException("Not an object: " + j);
            return decode(j.getAsJsonObject());
        }, a -> {
            JsonObject o = new JsonObject();
            encode(a, o);
            return o;
        });
    }
    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public B decode(JsonObject json) { return to.apply(self.decode(json)); }
            public void encode(B value, JsonObject into) { self.encode(from.apply(value), into); }
        };
    }
}
