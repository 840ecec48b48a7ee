// Stand-in for DataFixerUpper: Codec, reading and writing gson JSON trees.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    /**
     * Unlike DataFixerUpper, whose Codec decodes and encodes through DynamicOps and reports
     * failure in a DataResult, this stub works on gson trees only and throws
     * IllegalArgumentException on bad input.
     */
    A decode(JsonElement json);
    JsonElement encode(A value);
    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }
    private static JsonPrimitive prim(JsonElement j, Predicate<JsonPrimitive> kind, String what) {
        if (j == null || !j.isJsonPrimitive() || !kind.test(j.getAsJsonPrimitive()))
            throw new IllegalArgumentException("Not a " + what + ": " + j);
        return j.getAsJsonPrimitive();
    }
    Codec<String> STRING = of(j -> prim(j, JsonPrimitive::isString, "string").getAsString(), JsonPrimitive::new);
    Codec<Integer> INT = of(j -> {
        double d = prim(j, JsonPrimitive::isNumber, "number").getAsDouble();
        if (d != (int) d) throw new IllegalArgumentException("Not an int: " + j);
        return (int) d;
    }, JsonPrimitive::new);
    Codec<Boolean> BOOL = of(j -> prim(j, JsonPrimitive::isBoolean, "boolean").getAsBoolean(), JsonPrimitive::new);
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public A decode(JsonObject json) {
                if (!json.has(name)) throw new IllegalArgumentException("Missing field " + name + " in " + json);
                try {
                    return self.decode(json.get(name));
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("Field " + name + ": " + e.getMessage(), e);
                }
            }
            public void encode(A value, JsonObject into) { into.add(name, self.encode(value)); }
        };
    }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            public A decode(JsonObject json) { return json.has(name) ? field.decode(json) : defaultValue; }
            public void encode(A value, JsonObject into) {
                if (!Objects.equals(value, defaultValue)) field.encode(value, into);
            }
        };
    }
    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(j -> to.apply(decode(j)), b -> encode(from.apply(b)));
    }
    default Codec<List<A>> listOf() {
        return of(j -> {
            if (j == null || !j.isJsonArray()) throw new IllegalArgumentException("Not a list: " + j);
            List<A> out = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray()) out.add(decode(e));
            return out;
        }, list -> {
            JsonArray arr = new JsonArray();
            for (A a : list) arr.add(encode(a));
            return arr;
        });
    }
}
