// Stand-in for Minecraft 1.21.1 (host): a loot table: its pools' items all drop.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool pool) { pools.add(pool); }
    public List<ItemStack> getRandomItems() { List<ItemStack> out = new ArrayList<>(); pools.forEach(p -> p.addItems(out)); return out; }
}
