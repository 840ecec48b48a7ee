// Stand-in for NeoForge 21.1 (client): the mod-bus event that pairs items and fluid types with client extensions.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();
    static final Map<FluidType, IClientFluidTypeExtensions> FLUIDS = new HashMap<>();

    public void registerItem(IClientItemExtensions extensions, Item... items) {
        // A second registration silently replaces the first here; NeoForge throws on duplicates.
        for (Item item : items) ITEMS.put(item, extensions);
    }

    public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... types) {
        for (FluidType type : types) FLUIDS.put(type, extensions);
    }
}
