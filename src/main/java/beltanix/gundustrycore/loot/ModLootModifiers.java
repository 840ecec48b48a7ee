/*
 * Injects an extra loot pool into the loot tables of a fixed set of animals as each table loads,
 * so those animals also drop a matching hide item. The one event handler looks up the loading
 * table's id in a static map, and tables missing from the map are left untouched.
 */
package beltanix.gundustrycore.loot;

import beltanix.gundustrycore.items.ModItems;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Adds a hide drop to standard entity deaths (e.g. cows, horses) via a loot pool
 * injected into their loot tables.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class ModLootModifiers
{
    /**
     * Keys are loot-table ids, not entity ids, so the two llama types share one hide. The deer
     * entry names a table in another namespace and only takes effect if that table loads.
     * Map.ofEntries throws on a duplicate key, so a repeated table here fails when the class
     * initializes.
     */
    private static final Map<ResourceLocation, DeferredItem<Item>> HIDE_MOB_TABLES = Map.ofEntries(
        Map.entry(EntityType.COW.getDefaultLootTable().location(),       ModItems.HIDE_COW),
        Map.entry(EntityType.DONKEY.getDefaultLootTable().location(),    ModItems.HIDE_DONKEY),
        Map.entry(EntityType.HORSE.getDefaultLootTable().location(),     ModItems.HIDE_HORSE),
        Map.entry(EntityType.LLAMA.getDefaultLootTable().location(),     ModItems.HIDE_LLAMA),
        Map.entry(EntityType.TRADER_LLAMA.getDefaultLootTable().location(), ModItems.HIDE_LLAMA),
        Map.entry(EntityType.MOOSHROOM.getDefaultLootTable().location(), ModItems.HIDE_MOOSHROOM),
        Map.entry(EntityType.MULE.getDefaultLootTable().location(),      ModItems.HIDE_MULE),
        Map.entry(EntityType.OCELOT.getDefaultLootTable().location(),    ModItems.HIDE_OCELOT),
        Map.entry(EntityType.POLAR_BEAR.getDefaultLootTable().location(), ModItems.HIDE_POLAR_BEAR),
        Map.entry(EntityType.WOLF.getDefaultLootTable().location(),      ModItems.HIDE_WOLF),
        Map.entry(ResourceLocation.fromNamespaceAndPath("nomansland", "entities/deer"), ModItems.HIDE_DEER)
    );

    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event)
    {
        DeferredItem<Item> hide = HIDE_MOB_TABLES.get(event.getName());
        if(hide == null) return;

        // The pool sets no rolls or conditions, so it takes the builder's default roll count. The
        // hide is only resolved from its deferred holder here, when a matching table loads.
        LootPool hidePool = LootPool.lootPool()
            .add(LootItem.lootTableItem(hide.get()))
            .build();
        event.getTable().addPool(hidePool);
    }
}
