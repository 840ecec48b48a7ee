/*
 * Holds the fixed set of handle materials, keyed by id and filled as the constants below
 * initialize.
 */
package beltanix.gundustrycore.tools.gear;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class GearHandleMaterialRegistry {

    /**
     * This must stay declared above the constants, because static initializers run in order and
     * register would otherwise meet a null map.
     */
    private static final Map<String, GearHandleMaterial> MATERIALS = new HashMap<>();

    public static final GearHandleMaterial WOOD = register(new GearHandleMaterial("wood",
            new GearBonus(0, 1.0f, 0, 0, 0, 0)
    ));

    public static final GearHandleMaterial REFINED_WOOD = register(new GearHandleMaterial("refined_wood",
            new GearBonus(50, 1.0f, 0, 0.1f, 0.2f, 0)
    ));

    /**
     * Halves durability in exchange for +0.5 attack speed, +2 mining speed and +4 enchantability,
     * so base 250 becomes 125.
     */
    public static final GearHandleMaterial ELECTRUM = register(new GearHandleMaterial("electrum",
            new GearBonus(0, 0.5f, 0, 0.5f, 2f, 4)
    ));

    public static final GearHandleMaterial BLAZE = register(new GearHandleMaterial("blaze",
            new GearBonus(0, 0.4f, 1f, 0.0f, 0.0f, 8)
    ));

    private static GearHandleMaterial register(GearHandleMaterial material) {
        MATERIALS.put(material.id(), material);
        return material;
    }

    /**
     * Returns null for an unknown id.
     */
    public static GearHandleMaterial get(String id) {
        return MATERIALS.get(id);
    }

    /**
     * Returns a live view of the map values, in no set order.
     */
    public static Collection<GearHandleMaterial> getAll() {
        return MATERIALS.values();
    }
}
