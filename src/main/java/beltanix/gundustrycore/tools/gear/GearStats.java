package beltanix.gundustrycore.tools.gear;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Gear stat computation.
 * Reads a GearBuild from the stack, resolves material + bonus data,
 * and computes final stats.
 */
public class GearStats {

    /**
     * Computed stats for a gear item.
     */
    public record Result(
        int durability,
        float attackDamage,
        float attackSpeed,
        float miningSpeed,
        int enchantability
    ) {}

    /**
     * Returned whenever no head material resolves, so callers always receive a non-null result.
     */
    private static final Result DEFAULT = new Result(1, 0f, 0f, 1f, 1);

    /**
     * Resolve the head material for a gear stack.
     * Returns null if there is no GearBuild or its head item is missing.
     */
    public static GearMaterial getHeadMaterial(ItemStack stack) {
        GearBuild build = stack.get(GearComponents.GEAR_BUILD.get());
        if (build == null || build.headItem() == null) return null;
        var headKey = GearPartRegistry.getMaterialId(build.headItem());
        return GearMaterialRegistry.get(headKey);
    }

    /**
     * Compute stats for a gear stack by reading all component data.
     */
    public static Result compute(ItemStack stack) {
        GearMaterial head = getHeadMaterial(stack);
        if (head == null) return DEFAULT;

        // Not null here, because getHeadMaterial only returns a material after finding a
        // GearBuild.
        GearBuild build = stack.get(GearComponents.GEAR_BUILD.get());

        // Collect bonus from handle
        GearBonus handleBonus = GearBonus.NONE;
        if (build.handleItem() != null) {
            var handleKey = GearPartRegistry.getMaterialId(build.handleItem());
            GearHandleMaterial handle = GearHandleMaterialRegistry.get(handleKey);
            // A handle item with no registered handle material adds no bonus.
            if (handle != null) {
                handleBonus = handle.bonus();
            }
        }

        // Collect bonus from socket
        GearBonus socketBonus = GearBonus.NONE;
        Item socketItem = stack.get(GearComponents.GEAR_SOCKET.get());
        if (socketItem != null) {
            // Unregistered socket items resolve to GearBonus.NONE.
            socketBonus = GearSocketRegistry.getBonus(socketItem);
        }

        // Compute durability: head base, then apply handle + socket bonuses
        int durability = head.durability();
        // The socket bonus is applied to the already handle-adjusted durability, so these two
        // calls stay in this order.
        durability = handleBonus.applyDurability(durability);
        durability = socketBonus.applyDurability(durability);

        // Compute flat bonuses additively
        float attackDamage = head.attackDamage() + handleBonus.attackDamageBonus() + socketBonus.attackDamageBonus();
        float attackSpeed = head.attackSpeed() + handleBonus.attackSpeedBonus() + socketBonus.attackSpeedBonus();
        float miningSpeed = head.miningSpeed() + handleBonus.miningSpeedBonus() + socketBonus.miningSpeedBonus();
        int enchantability = head.enchantability() + handleBonus.enchantabilityBonus() + socketBonus.enchantabilityBonus();

        return new Result(durability, attackDamage, attackSpeed, miningSpeed, enchantability);
    }
}
