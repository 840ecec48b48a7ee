// Stand-in for Minecraft 1.21.1 (host): MerchantOffer, one trade a villager offers.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack costA;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;
    /**
     * Takes a plain stack as cost; Minecraft's offer takes an ItemCost and tracks uses.
     */
    public MerchantOffer(ItemStack costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }
    public ItemStack getCostA() { return costA; }
    public ItemStack getResult() { return result; }
}
