// Stand-in for NeoForge 21.1: the game event bus.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    // Like the game's bus, it refuses listeners of mod-bus events.
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
        if (IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException("IModBusEvent events are not allowed on the game bus: " + type);
    }).build();
}
