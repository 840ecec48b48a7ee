// Stand-in for DataFixerUpper: RecordCodecBuilder, a record codec from fields and getters.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;
    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }
    private void write(O value, JsonObject into) { field.encode(getter.apply(value), into); }
    /**
     * Only one- and two-field groups exist here; DataFixerUpper's Instance groups up to sixteen
     * fields.
     */
    public static final class Instance<O> {
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> b1) { return new P1<>(b1); }
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> b1, RecordCodecBuilder<O, F2> b2) {
            return new P2<>(b1, b2);
        }
    }
    public record P1<O, F1>(RecordCodecBuilder<O, F1> b1) {
        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> f) {
            return new MapCodec<>() {
                // Takes a JsonObject and returns the value itself, whereas DataFixerUpper decodes
                // over any DynamicOps into a DataResult.
                public O decode(JsonObject json) { return f.apply(b1.field.decode(json)); }
                public void encode(O value, JsonObject into) { b1.write(value, into); }
            };
        }
    }
    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> b1, RecordCodecBuilder<O, F2> b2) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> f) {
            return new MapCodec<>() {
                public O decode(JsonObject json) { return f.apply(b1.field.decode(json), b2.field.decode(json)); }
                public void encode(O value, JsonObject into) {
                    b1.write(value, into);
                    b2.write(value, into);
                }
            };
        }
    }
}
