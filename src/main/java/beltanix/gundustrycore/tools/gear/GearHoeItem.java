/*
 * Hoe built like the gear axe: durability, enchantability, attack attributes and mining speed all
 * come from GearStats for each stack, not from its Tier. The head material found on the stack
 * governs harvesting, repair and the name prefix. A stack lacking one harvests nothing, accepts no
 * repair item and shows the plain hoe name.
 */
package beltanix.gundustrycore.tools.gear;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.state.BlockState;

public class GearHoeItem extends HoeItem {

    /**
     * The hoe adds no base damage of its own, so its attack damage modifier equals the computed
     * bonus alone.
     */
    private static final float BASE_ATTACK_DAMAGE = 0f;

    public GearHoeItem(Tier tier, Item.Properties properties) {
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
        float attackDamage = BASE_ATTACK_DAMAGE + stats.attackDamage();
        // Against the player's base attack speed of 4.0, a zero bonus leaves 2.0 attacks per
        // second, and a bonus of 0.5 leaves 2.5.
        float attackSpeed = -2.0f + stats.attackSpeed();
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(BASE_ATTACK_DAMAGE_ID, attackDamage, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED,
                        new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND)
                .build();
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // Computed mining speed is used only where the override below allows harvesting; other
        // blocks get the superclass speed.
        if (stack.isCorrectToolForDrops(state)) {
            return GearStats.compute(stack).miningSpeed();
        }
        return super.getDestroySpeed(stack, state);
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        GearMaterial material = GearStats.getHeadMaterial(stack);
        if (material == null) {
            return false;
        }
        // A block must carry the hoe-mineable tag and must not appear in the head material's
        // incorrect-for-drops tag.
        return state.is(BlockTags.MINEABLE_WITH_HOE) && !state.is(material.incorrectForDropsTag());
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        GearMaterial material = GearStats.getHeadMaterial(toRepair);
        if (material == null) {
            return false;
        }
        return material.repairIngredient().get().test(repair);
    }

    @Override
    public Component getName(ItemStack stack) {
        GearMaterial head = GearStats.getHeadMaterial(stack);
        if (head == null) {
            return super.getName(stack);
        }
        return Component.literal(head.displayName() + " ").append(super.getName(stack));
    }
}
