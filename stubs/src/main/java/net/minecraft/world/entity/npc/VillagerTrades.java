// Stand-in for Minecraft 1.21.1 (host): VillagerTrades, the trade listings of each profession by level; the vanilla ones read their trader.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /**
     * Holds only these five listings and keeps lists per level, where Minecraft's table has many
     * more listings stored as arrays.
     */
    public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new LinkedHashMap<>();
    static {
        add(VillagerProfession.TOOLSMITH, 1, Items.COAL, 15, Items.EMERALD, 16, 2);
        add(VillagerProfession.TOOLSMITH, 3, Items.EMERALD, 8, Items.IRON_PICKAXE, 3, 10);
        add(VillagerProfession.ARMORER, 1, Items.COAL, 15, Items.EMERALD, 16, 2);
        add(VillagerProfession.ARMORER, 1, Items.EMERALD, 5, Items.IRON_HELMET, 12, 1);
        add(VillagerProfession.WEAPONSMITH, 2, Items.EMERALD, 7, Items.IRON_SWORD, 12, 5);
    }
    private static void add(VillagerProfession prof, int level, Item cost, int count, Item result, int maxUses, int xp) {
        TRADES.computeIfAbsent(prof, p -> new HashMap<>()).computeIfAbsent(level, l -> new ArrayList<>())
                .add((trader, random) -> {
                    trader.level().registryAccess(); // read as the game's listings read it, for enchantments
                    return new MerchantOffer(new ItemStack(cost, count), new ItemStack(result, 1), maxUses, xp, 0.05f);
                });
    }
    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
