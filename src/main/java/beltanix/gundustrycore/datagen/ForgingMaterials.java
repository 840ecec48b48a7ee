/*
 * Holds the fixed, ordered list of materials that get forged tool heads; the creative-tab builder
 * walks ALL in this order and adds five heads per entry.
 */
package beltanix.gundustrycore.datagen;

import java.util.List;

/**
 * Registry of all forging materials.
 */
public class ForgingMaterials {

    /**
     * List.of makes the list unmodifiable and rejects null entries; the second field of each entry
     * is a namespaced block id kept as a plain string.
     */
    public static final List<ForgingMaterial> ALL = List.of(
            new ForgingMaterial("forged_copper",     "minecraft:copper_block",                "Forged Copper", 5),
            new ForgingMaterial("forged_bronze",     "immersivegeology:storage_block_bronze", "Forged Bronze", 5),
            new ForgingMaterial("forged_iron",       "minecraft:iron_block",                  "Iron",          5),
            new ForgingMaterial("forged_anthralite", "scguns:anthralite_block",               "Anthralite",    8),
            new ForgingMaterial("forged_steel",      "immersiveengineering:storage_steel",    "Steel",        10),
            new ForgingMaterial("forged_black_steel","cataclysm:black_steel_block",           "Black Steel",  10)
    );
}
