// Stand-in for NeoForge 21.1: GatherDataEvent, the mod-bus call to add data providers.
package net.neoforged.neoforge.data.event;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Offers no lookup provider or existing-file helper, both of which NeoForge's event provides.
 */
public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final boolean includeClient;
    private final boolean includeServer;
    public GatherDataEvent(DataGenerator generator, boolean includeClient, boolean includeServer) {
        this.generator = generator;
        this.includeClient = includeClient;
        this.includeServer = includeServer;
    }
    public DataGenerator getGenerator() { return generator; }
    public boolean includeClient() { return includeClient; }
    public boolean includeServer() { return includeServer; }
}
