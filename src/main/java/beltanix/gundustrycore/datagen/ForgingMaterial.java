package beltanix.gundustrycore.datagen;

/**
 * Definition of one forging material pipeline.
 *
 * @param id                  snake_case identifier used as item path prefix and subfolder name (e.g. "forged_copper")
 * @param rawInput            item ID used as the ingredient of the first hammering stage, e.g. "minecraft:copper_block"
 * @param displayName         human-readable label for lang entries, e.g. "Forged Copper"
 * @param firstStageHammerBlows blows for the raw→pickaxe-head stage; scale with material strength (5 base, harder for tougher metals)
 */
public record ForgingMaterial(
        String id,
        String rawInput,
        String displayName,
        int firstStageHammerBlows
) {
    /**
     * All head ids derive from id, so renaming id renames items, models, lang keys and recipe
     * files; e.g. "forged_steel" gives "forged_steel_pickaxe_head".
     */
    public String pickaxeHead() { return id + "_pickaxe_head"; }
    public String axeHead()     { return id + "_axe_head"; }
    public String swordHead()   { return id + "_sword_head"; }
    public String shovelHead()  { return id + "_shovel_head"; }
    public String hoeHead()     { return id + "_hoe_head"; }
}
