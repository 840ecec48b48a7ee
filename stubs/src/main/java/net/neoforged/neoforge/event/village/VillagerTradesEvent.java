// Stand-in for NeoForge 21.1: VillagerTradesEvent, lets mods change a profession's trades when they load.
package net.neoforged.neoforge.event.village;

import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.bus.api.Event;

public class VillagerTradesEvent extends Event {
    /**
     * This is a plain Map, while NeoForge's event uses a fastutil Int2ObjectMap keyed by trade
     * level.
     */
    private final Map<Integer, List<VillagerTrades.ItemListing>> trades;
    private final VillagerProfession type;
    public VillagerTradesEvent(Map<Integer, List<VillagerTrades.ItemListing>> trades, VillagerProfession type) {
        this.trades = trades;
        this.type = type;
    }
    public Map<Integer, List<VillagerTrades.ItemListing>> getTrades() { return trades; }
    public VillagerProfession getType() { return type; }
}
