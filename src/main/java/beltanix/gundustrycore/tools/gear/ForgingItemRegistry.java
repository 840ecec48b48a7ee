/*
 * Registers one plain item for each forged head name, five per forging material, and keeps them by
 * name for lookup. registerAll must run before get, because get throws IllegalStateException for
 * any name not yet stored.
 */
package beltanix.gundustrycore.tools.gear;

import beltanix.gundustrycore.datagen.ForgingMaterial;
import beltanix.gundustrycore.datagen.ForgingMaterials;
import beltanix.gundustrycore.items.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public class ForgingItemRegistry {

    private static final Map<String, DeferredItem<Item>> HEADS = new HashMap<>();

    public static void registerAll() {
        for (ForgingMaterial material : ForgingMaterials.ALL) {
            register(material.pickaxeHead());
            register(material.axeHead());
            register(material.swordHead());
            register(material.shovelHead());
            register(material.hoeHead());
        }
    }

    private static void register(String name) {
        // The map holds the deferred handle, so a lookup can happen before the item itself exists
        // in the registry.
        HEADS.put(name, ModItems.ITEMS.registerSimpleItem(name));
    }

    public static DeferredItem<Item> get(String name) {
        DeferredItem<Item> item = HEADS.get(name);
        if (item == null) {
            throw new IllegalStateException("No forged head item registered for: " + name);
        }
        return item;
    }
}
