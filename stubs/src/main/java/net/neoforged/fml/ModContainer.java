// Stand-in for FML (NeoForge 21.1): a loaded mod: its id, bus and extension points.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public ModContainer(String modId, IEventBus eventBus) { this.modId = modId; this.eventBus = eventBus; }

    public String getModId() { return modId; }
    public IEventBus getEventBus() { return eventBus; }
    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
