// Stand-in for NeoForge 21.1: fired as a loot table loads.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's event, it has no setTable and cannot be cancelled.
 */
public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    private final LootTable table;

    public LootTableLoadEvent(ResourceLocation name, LootTable table) { this.name = name; this.table = table; }

    public ResourceLocation getName() { return name; }
    public LootTable getTable() { return table; }
}
