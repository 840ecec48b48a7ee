// Stand-in for Minecraft 1.21.1 (host): a loot entry that gives one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record LootItem(Item item) {
    public static LootItem lootTableItem(ItemLike item) { return new LootItem(item.asItem()); }
}
