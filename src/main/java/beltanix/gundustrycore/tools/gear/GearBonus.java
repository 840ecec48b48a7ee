/*
 * Stat adjustments carried by a handle material; NONE adds nothing and multiplies by one.
 */
package beltanix.gundustrycore.tools.gear;

public record GearBonus(
        float durabilityModifier,    // flat addition (can be negative)
        float durabilityMultiplier,  // multiplier applied after addition
        float attackDamageBonus,
        float attackSpeedBonus,
        float miningSpeedBonus,
        int enchantabilityBonus
) {
    public static final GearBonus NONE = new GearBonus(0, 1.0f, 0, 0, 0, 0);

    public int applyDurability(int baseDurability) {
        // The cast truncates toward zero, and the result never drops below 1: base 250 with a 0.5
        // multiplier gives 125, while base 10 with -20 added gives 1.
        int result = baseDurability + (int) durabilityModifier;
        result = Math.round(result * durabilityMultiplier);
        return Math.max(1, result);
    }
}
