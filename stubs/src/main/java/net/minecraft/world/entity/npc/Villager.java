// Stand-in for Minecraft 1.21.1 (host): a villager, whose offers are drawn from its profession's listings for its level.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class Villager extends PathfinderMob {
    private VillagerProfession profession = VillagerProfession.NONE;
    private int villagerLevel = 1;
    private List<MerchantOffer> offers;

    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    // Host: the profession and level that the game's VillagerData holds.
    public void setVillagerData(VillagerProfession profession, int villagerLevel) {
        this.profession = profession;
        this.villagerLevel = villagerLevel;
    }

    public List<MerchantOffer> getOffers() {
        if (offers == null) { offers = new ArrayList<>(); updateTrades(); }
        return offers;
    }

    // As the game's: two listings drawn at random; a listing whose offer is null is skipped and another drawn.
    protected void updateTrades() {
        List<VillagerTrades.ItemListing> listings = new ArrayList<>(VillagerTrades.TRADES.getOrDefault(profession, Map.of()).getOrDefault(villagerLevel, List.of()));
        for (int added = 0; added < 2 && !listings.isEmpty(); ) {
            MerchantOffer offer = listings.remove(getRandom().nextInt(listings.size())).getOffer(this, getRandom());
            if (offer != null) { offers.add(offer); added++; }
        }
    }
}
