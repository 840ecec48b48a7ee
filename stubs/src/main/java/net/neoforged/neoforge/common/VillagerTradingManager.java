// Stand-in for NeoForge 21.1: VillagerTradingManager, rebuilds every profession's trades through VillagerTradesEvent.
package net.neoforged.neoforge.common;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public class VillagerTradingManager {
    private static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> VANILLA = new HashMap<>();
    static {
        VillagerTrades.TRADES.forEach((prof, levels) -> VANILLA.put(prof, Map.copyOf(levels)));
    }
    /**
     * No wandering-trader trade event is posted here, unlike NeoForge; only villager professions
     * are rebuilt.
     */
    public static void loadTrades() {
        for (VillagerProfession prof : BuiltInRegistries.VILLAGER_PROFESSION) {
            Map<Integer, List<ItemListing>> trades = new HashMap<>();
            for (int level = 1; level <= 5; level++)
                trades.put(level, new ArrayList<>(VANILLA.getOrDefault(prof, Map.of()).getOrDefault(level, List.of())));
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, prof));
            VillagerTrades.TRADES.put(prof, trades);
        }
    }
}
