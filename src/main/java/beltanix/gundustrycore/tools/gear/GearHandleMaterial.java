/*
 * Pairs a handle material id with the stat bonus it grants.
 */
package beltanix.gundustrycore.tools.gear;

public record GearHandleMaterial(String id, GearBonus bonus) {
}
