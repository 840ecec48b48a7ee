// Stand-in for NeoForge 21.1 (client): model loading events.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;

public abstract class ModelEvent extends Event {
    public static class RegisterGeometryLoaders extends ModelEvent implements IModBusEvent {
        private final Map<ResourceLocation, IGeometryLoader<?>> loaders = new HashMap<>();

        public void register(ResourceLocation id, IGeometryLoader<?> loader) {
            if (loaders.putIfAbsent(id, loader) != null) throw new IllegalStateException("Geometry loader " + id + " registered twice");
        }

        public Map<ResourceLocation, IGeometryLoader<?>> getLoaders() { return loaders; }
    }
}
