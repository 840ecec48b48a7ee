// Stand-in for Minecraft 1.21.1 (host): a loot pool with one roll of each entry.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootPool {
    private final List<LootItem> entries;

    private LootPool(List<LootItem> entries) { this.entries = entries; }

    public static Builder lootPool() { return new Builder(); }
    /**
     * Ignores weights and conditions; Minecraft picks one entry by weight per roll.
     */
    public void addItems(List<ItemStack> out) { entries.forEach(e -> out.add(new ItemStack(e.item()))); }

    public static class Builder {
        private final List<LootItem> entries = new ArrayList<>();

        public Builder add(LootItem entry) { entries.add(entry); return this; }
        public LootPool build() { return new LootPool(List.copyOf(entries)); }
    }
}
