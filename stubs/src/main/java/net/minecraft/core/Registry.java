// Stand-in for Minecraft 1.21.1 (host): a registry of ids and values, with tags bound from code and data.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : ResourceLocation.parse(defaultId);
    }

    /**
     * Registries here never freeze, so registering works at any time, while Minecraft rejects
     * registrations once its registries are frozen.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public T get(ResourceLocation id) { T v = byId.get(id); return v != null || defaultId == null ? v : byId.get(defaultId); }
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public Iterator<T> iterator() { return List.copyOf(byId.values()).iterator(); }

    public Set<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()); }
    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }

    public Codec<T> byNameCodec() {
        return Codec.STRING.xmap(s -> {
            T v = byId.get(ResourceLocation.parse(s));
            // Throws where Minecraft's codec returns an error result, so decoding an unknown name
            // fails with an exception in this stub.
            if (v == null) throw new IllegalArgumentException("Unknown registry key in " + key.location() + ": " + s);
            return v;
        }, v -> getKey(v).toString());
    }
}
