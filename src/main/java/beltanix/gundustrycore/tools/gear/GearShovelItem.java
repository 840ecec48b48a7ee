/*
 * Shovel whose durability, enchantability, attack modifiers and mining speed come from
 * GearStats.compute on every call rather than from the constructor's Tier. The head material sets
 * drop rules, the repair ingredient and the name prefix. A stack with no head material harvests
 * nothing, cannot be repaired and shows the plain item name.
 */
package beltanix.gundustrycore.tools.gear;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shovel for the modular Gear builder. Durability, enchantability, mining speed, repair and name
 * resolve from the stack's built parts.
 */
public class GearShovelItem extends ShovelItem {

    // Base attack damage for this tool shape; the parts' bonus is added on top.
    private static final float BASE_ATTACK_DAMAGE = 1.5f;

    public GearShovelItem(Tier tier, Properties properties) {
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
        // With a parts bonus of 0.5, attack damage is 1.5 + 0.5 = 2.0.
        float attackDamage = BASE_ATTACK_DAMAGE + stats.attackDamage();
        // Shovel base attack speed (-3.0) plus the parts' bonus.
        float attackSpeed = -3.0f + stats.attackSpeed();

        // Both modifiers reuse the item base ids, add their values and take effect only in the
        // main hand.
        return ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, attackDamage, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // ItemStack passes this check to isCorrectToolForDrops below. Blocks that fail it are
        // mined at the superclass speed instead of the gear speed.
        if (stack.isCorrectToolForDrops(state)) {
            return GearStats.compute(stack).miningSpeed();
        }
        return super.getDestroySpeed(stack, state);
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        GearMaterial material = GearStats.getHeadMaterial(stack);
        if (material == null) return false;
        // Requires the mineable-with-shovel tag and excludes blocks in the head material's
        // incorrect-for-drops tag. For example, a shovel-mineable block listed in that tag returns
        // false.
        return state.is(BlockTags.MINEABLE_WITH_SHOVEL) && !state.is(material.incorrectForDropsTag());
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        // Without a head material no item can repair the tool.
        GearMaterial material = GearStats.getHeadMaterial(toRepair);
        if (material == null) return false;
        // The repair ingredient supplier is resolved on every check.
        return material.repairIngredient().get().test(repair);
    }

    @Override
    public Component getName(ItemStack stack) {
        GearMaterial head = GearStats.getHeadMaterial(stack);
        if (head == null) return super.getName(stack);
        // Prefixes the material's display name and a space to the normal item name.
        return Component.literal(head.displayName() + " ").append(super.getName(stack));
    }
}
