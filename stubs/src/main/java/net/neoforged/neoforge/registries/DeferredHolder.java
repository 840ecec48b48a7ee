// Stand-in for NeoForge 21.1: a registry entry that is bound once its registry fires.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

/**
 * Not a Holder here, while NeoForge's DeferredHolder also implements Holder<R>.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }

    @SuppressWarnings("unchecked")
    private Registry<R> registry() { return (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry()); }
    public boolean isBound() { Registry<R> r = registry(); return r != null && r.getOptional(key.location()).isPresent(); }
    @SuppressWarnings("unchecked")
    @Override public T get() {
        if (!isBound()) throw new NullPointerException("Trying to access unbound value: " + key);
        return (T) registry().getOptional(key.location()).orElseThrow();
    }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
