/*
 * Maps each socket item to the bonus it grants, in one static map. Registering an item again
 * replaces its earlier bonus. Looking up an unregistered item returns GearBonus.NONE rather than
 * null.
 */
package beltanix.gundustrycore.tools.gear;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

/**
 * Registry of socket item → bonus mappings.
 */
public class GearSocketRegistry {

    private static final Map<Item, GearBonus> SOCKETS = new HashMap<>();

    public static void register(Item socketItem, GearBonus bonus) {
        SOCKETS.put(socketItem, bonus);
    }

    public static boolean isRegistered(Item item) {
        return SOCKETS.containsKey(item);
    }

    public static GearBonus getBonus(Item item) {
        return SOCKETS.getOrDefault(item, GearBonus.NONE);
    }
}
