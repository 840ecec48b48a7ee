// Stand-in for Minecraft 1.21.1 (host): an item made of a tool material.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) { super(properties.durability(tier.getUses())); this.tier = tier; }

    public Tier getTier() { return tier; }
    @Override public int getEnchantmentValue(ItemStack stack) { return tier.getEnchantmentValue(); }
    @Override public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return tier.getRepairIngredient().test(repair); }
}
