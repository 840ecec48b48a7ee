/*
 * A sword whose durability, enchantability, attack modifiers, repair check and display name all
 * come from the stack's gear data through GearStats. Each stat method recomputes the full
 * GearStats result from the stack's components. A stack whose head material cannot be resolved
 * falls back to GearStats' default result, accepts no repair item and shows the unmodified item
 * name.
 */
package beltanix.gundustrycore.tools.gear;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Sword item that delegates stats to the GearStats system.
 * Durability, enchantability, attributes, repair and name come from the
 * gear components rather than from the Tier.
 */
public class GearSwordItem extends SwordItem {

    private static final float BASE_ATTACK_DAMAGE = 1.75f;

    public GearSwordItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return GearStats.compute(stack).durability();
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return GearStats.compute(stack).enchantability();
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        GearStats.Result stats = GearStats.compute(stack);
        // This is added to the wielder's base attack damage, so a head material with 3 attack
        // damage and no bonuses yields a 4.75 modifier.
        float damage = BASE_ATTACK_DAMAGE + stats.attackDamage();
        // This offset is applied to the player's base attack speed of 4, so a zero speed stat
        // gives the usual sword rate of 1.6 swings per second, and a stat of 0.2 gives 1.8.
        float speed = -2.4f + stats.attackSpeed();
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, damage, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, speed, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        GearMaterial material = GearStats.getHeadMaterial(toRepair);
        if (material == null) return false;
        // The repair ingredient is a supplier, which is resolved on every check before the offered
        // stack is tested.
        return material.repairIngredient().get().test(repair);
    }

    @Override
    public Component getName(ItemStack stack) {
        GearMaterial material = GearStats.getHeadMaterial(stack);
        if (material == null) return super.getName(stack);
        // The material's display name is prefixed with a space separator to the normal item name.
        return Component.literal(material.displayName() + " ").append(super.getName(stack));
    }
}
