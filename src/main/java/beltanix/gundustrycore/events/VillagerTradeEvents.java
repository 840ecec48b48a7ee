package beltanix.gundustrycore.events;

import beltanix.gundustrycore.items.ModItems;

import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "gundustrycore")
public class VillagerTradeEvents {

    // --- Item Blacklist ---
    
    private static final Set<String> BANNED_ITEMS = Set.of(
        // Plate Armor & Tools
        "minecraft:iron_helmet", "minecraft:iron_chestplate", "minecraft:iron_leggings", "minecraft:iron_boots",
        "minecraft:diamond_helmet", "minecraft:diamond_chestplate", "minecraft:diamond_leggings", "minecraft:diamond_boots",
        "minecraft:chainmail_helmet", "minecraft:chainmail_chestplate", "minecraft:chainmail_leggings", "minecraft:chainmail_boots",
        "minecraft:iron_sword", "minecraft:iron_pickaxe", "minecraft:iron_axe", "minecraft:iron_shovel", "minecraft:iron_hoe",
        "minecraft:diamond_sword", "minecraft:diamond_pickaxe", "minecraft:diamond_axe", "minecraft:diamond_shovel", "minecraft:diamond_hoe",
        "minecraft:stone_sword", "minecraft:stone_pickaxe", "minecraft:stone_axe", "minecraft:stone_shovel", "minecraft:stone_hoe",
        
        // Metals / Raw Materials
        "minecraft:iron_ingot", "minecraft:diamond",
        
        // Immersive Engineering Specific
        "immersiveengineering:component_steel",
        "immersiveengineering:waterwheel_segment", "immersiveengineering:drillhead_iron",
        "immersiveengineering:toolupgrade_drill_lube", "immersiveengineering:toolupgrade_drill_capacity", "immersiveengineering:toolupgrade_drill_fortune"
    );

    /**
     * LOWEST priority makes this run after other listeners on the event, so the removal pass below
     * also sees trades they added.
     */
    @SubscribeEvent(priority = net.neoforged.bus.api.EventPriority.LOWEST)
    public static void addCustomTrades(final VillagerTradesEvent event) {
        // --- 0. Custom Profession Overrides ---
        // Remove all trades of these mod-specific professions
        String profId = BuiltInRegistries.VILLAGER_PROFESSION.getKey(event.getType()) != null ? 
                        BuiltInRegistries.VILLAGER_PROFESSION.getKey(event.getType()).getNamespace() : "";
        // A profession with no registry key yields empty strings, which match none of the checks
        // below.
        String profName = BuiltInRegistries.VILLAGER_PROFESSION.getKey(event.getType()) != null ? 
                          BuiltInRegistries.VILLAGER_PROFESSION.getKey(event.getType()).getPath() : "";
                          
        // Clearing and returning early means these two professions end up with no trades at all,
        // including any that would be injected below.
        if (profId.equals("immersiveengineering") && (profName.equals("gunsmith") || profName.equals("machinist"))) {
            event.getTrades().clear();
            return;
        }

        // --- 1. Inject Custom/Shifted Vanilla Trades ---
        
        if (event.getType() == VillagerProfession.TOOLSMITH) {
            // Level 2: 8 -> 1 Gear Component.
            // Max uses: 2.
            event.getTrades().get(2).add(new BasicItemListing(
                new ItemStack(Items.EMERALD, 8),
                new ItemStack(ModItems.GEAR_COMPONENT.get(), 1),
                2, 
                35,
                0.05f
            ));

            // --- Immersive Engineering Integrations (looked up by registry name) ---
            
            // SAWBLADE
            // Tier 3: 24 Emerald -> 1 Sawblade.
            Item sawblade = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("immersiveengineering", "sawblade"));
            // The item is looked up by name rather than referenced directly, and the listing is
            // added only when the result is neither null nor Items.AIR.
            if (sawblade != null && sawblade != Items.AIR) {
                // After the result come max uses, villager XP and price multiplier, so this
                // listing can be used once per offer and gives 60 XP.
                event.getTrades().get(3).add(new BasicItemListing(24, new ItemStack(sawblade), 1, 60, 0.05f));
            }

            // STEEL DRILLHEAD
            // Tier 4: 36 Emerald -> 1 Drillhead.
            Item drillhead = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("immersiveengineering", "drillhead_steel"));
            if (drillhead != null && drillhead != Items.AIR) {
                event.getTrades().get(4).add(new BasicItemListing(36, new ItemStack(drillhead), 1, 90, 0.05f));
            }
        }

        // TOOLSMITH is also in the block above, so that profession gets those listings plus this
        // tier-1 one.
        if (event.getType() == VillagerProfession.ARMORER || event.getType() == VillagerProfession.WEAPONSMITH || event.getType() == VillagerProfession.TOOLSMITH) {
            // Level 1: 18 -> 1.
            // Limit: 16.
            event.getTrades().get(1).add(new BasicItemListing(
                new ItemStack(Items.CHARCOAL, 18),
                new ItemStack(Items.EMERALD, 1),
                16,
                2,
                0.05f
            ));
        }

        // Level 1: 4 -> 1.
        // Limit: 4.
        if (event.getType() == VillagerProfession.LEATHERWORKER) {
            event.getTrades().get(1).add(new BasicItemListing(
                new ItemStack(Items.EMERALD, 4), 
                new ItemStack(Items.RABBIT_FOOT, 1), 
                4, 
                2, 
                0.05f
            ));
        }

        // Level 2: 1 -> 6 Refractory Bricks. Limit: 12.
        if (event.getType() == VillagerProfession.MASON && ModItems.REFRACTORY_BRICK.isBound()) {
            // The isBound guard skips this listing when the registry object is absent, since
            // calling get() on it would fail.
            event.getTrades().get(2).add(new BasicItemListing(
                new ItemStack(Items.EMERALD, 1), 
                new ItemStack(ModItems.REFRACTORY_BRICK.get(), 6), 
                12, 
                4, 
                0.05f
            ));
        }

        // Gating Logic: a listing whose offer has an empty result or a banned item offers nothing
        if (event.getType() == VillagerProfession.ARMORER || event.getType() == VillagerProfession.TOOLSMITH || event.getType() == VillagerProfession.WEAPONSMITH) {
            var trades = event.getTrades();

            // The gate runs after the injections above, so added listings are tested too. Only
            // these three professions are filtered.
            for (int tier : trades.keySet()) {
                List<VillagerTrades.ItemListing> list = trades.get(tier);
                // Each listing is wrapped so that the offer it makes for the real trader is checked,
                // since vanilla listings read their trader. A null offer is skipped by the villager,
                // which then draws another listing.
                list.replaceAll(trade -> (trader, random) -> {
                        // Test if this trade contains a banned item
                        var offer = trade.getOffer(trader, random);
                        // A missing offer or an empty result offers nothing.
                        if (offer == null || offer.getResult().isEmpty()) return null;
                        var resultStack = offer.getResult();
                        var itemKey = BuiltInRegistries.ITEM.getKey(resultStack.getItem());
                        // An item without a registry key is kept.
                        if (itemKey == null) return offer;
                        String name = itemKey.toString();
                        // Only the result item is compared; banned items used as payment stay.
                        return BANNED_ITEMS.contains(name) ? null : offer;
                });
            }
        }
    }
}
