// Stand-in for NeoForge 21.1: BasicItemListing, a fixed trade of one stack for another.
package net.neoforged.neoforge.common;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Takes a single price stack, while NeoForge's class also has constructors with an optional second
 * price.
 */
public class BasicItemListing implements VillagerTrades.ItemListing {
    private final ItemStack price;
    private final ItemStack forSale;
    private final int maxTrades;
    private final int xp;
    private final float priceMult;
    public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this.price = price;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
        this.xp = xp;
        this.priceMult = priceMult;
    }
    public BasicItemListing(int emeralds, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this(new ItemStack(Items.EMERALD, emeralds), forSale, maxTrades, xp, priceMult);
    }
    public MerchantOffer getOffer(Entity trader, RandomSource random) {
        return new MerchantOffer(price.copy(), forSale.copy(), maxTrades, xp, priceMult);
    }
}
