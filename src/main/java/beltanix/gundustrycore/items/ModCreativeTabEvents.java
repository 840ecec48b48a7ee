/*
 * Fills vanilla creative tabs with the mod's items as each tab's contents are built. The single
 * handler runs once per tab, compares the event's tab key with the vanilla tab constants and
 * appends the matching group, so the order of accept calls is the order the items show in that
 * tab. Items come from the ModItems deferred holders, while the forged tool heads are looked up
 * through ForgingItemRegistry using the accessors of each ForgingMaterial entry.
 */
package beltanix.gundustrycore.items;

import beltanix.gundustrycore.datagen.ForgingMaterial;
import beltanix.gundustrycore.datagen.ForgingMaterials;
import beltanix.gundustrycore.tools.gear.ForgingItemRegistry;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * The tab-contents event is posted on the mod bus, so this subscriber has to be bound there rather
 * than on the game bus.
 */
@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD)
public class ModCreativeTabEvents {
    @SubscribeEvent
    public static void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Keys are compared by reference against the vanilla constants; each call carries one tab,
        // so at most one branch matches per call.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ModItems.WOODEN_CAULDRON);
        }
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
        }
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            // Raw hides come first, followed by the two scraped stages.
            event.accept(ModItems.HIDE_COW);
            event.accept(ModItems.HIDE_DONKEY);
            event.accept(ModItems.HIDE_HORSE);
            event.accept(ModItems.HIDE_LLAMA);
            event.accept(ModItems.HIDE_DEER);
            event.accept(ModItems.HIDE_MOOSHROOM);
            event.accept(ModItems.HIDE_MULE);
            event.accept(ModItems.HIDE_OCELOT);
            event.accept(ModItems.HIDE_POLAR_BEAR);
            event.accept(ModItems.HIDE_WOLF);
            event.accept(ModItems.HIDE_SCRAPPED_BLOODY);
            event.accept(ModItems.HIDE_SCRAPPED_CLEAN);
        }
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Buckets first, then knives by tier, then copper heads, handles and bronze heads,
            // with the heads of every forging material appended last.
            event.accept(ModItems.WOODEN_BUCKET);
            event.accept(ModItems.TANNIN_WATER_BUCKET);
            event.accept(ModItems.FLINT_KNIFE);
            event.accept(ModItems.IRON_KNIFE);
            event.accept(ModItems.ANTHRALITE_KNIFE);
            event.accept(ModItems.GOLDEN_KNIFE);
            event.accept(ModItems.DIAMOND_KNIFE);
            event.accept(ModItems.NETHERITE_KNIFE);
            event.accept(ModItems.CASTED_COPPER_PICKAXE_HEAD);
            event.accept(ModItems.CASTED_COPPER_AXE_HEAD);
            event.accept(ModItems.CASTED_COPPER_SWORD_HEAD);
            event.accept(ModItems.CASTED_COPPER_SHOVEL_HEAD);
            event.accept(ModItems.CASTED_COPPER_HOE_HEAD);
            event.accept(ModItems.WOOD_HANDLE);
            event.accept(ModItems.REFINED_WOOD_HANDLE);
            event.accept(ModItems.ELECTRUM_HANDLE);
            event.accept(ModItems.BLAZE_HANDLE);
            event.accept(ModItems.CASTED_BRONZE_PICKAXE_HEAD);
            event.accept(ModItems.CASTED_BRONZE_AXE_HEAD);
            event.accept(ModItems.CASTED_BRONZE_SWORD_HEAD);
            event.accept(ModItems.CASTED_BRONZE_SHOVEL_HEAD);
            event.accept(ModItems.CASTED_BRONZE_HOE_HEAD);
            event.accept(ModItems.IRON_BLOOM);
            event.accept(ModItems.NICKEL_SLUDGE_BUCKET);
            // For each material in list order, five heads are added from the record's five head
            // accessors; with the six materials in ForgingMaterials.ALL that is 30 entries.
            for (ForgingMaterial mat : ForgingMaterials.ALL) {
                event.accept(ForgingItemRegistry.get(mat.pickaxeHead()));
                event.accept(ForgingItemRegistry.get(mat.axeHead()));
                event.accept(ForgingItemRegistry.get(mat.swordHead()));
                event.accept(ForgingItemRegistry.get(mat.shovelHead()));
                event.accept(ForgingItemRegistry.get(mat.hoeHead()));
            }
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // The leather strip comes first, then molds with the blank one before the shaped ones,
            // then gun and mechanism parts.
            event.accept(ModItems.LEATHER_STRIP);
            event.accept(ModItems.BLANK_MOLD);
            event.accept(ModItems.SWORD_MOLD);
            event.accept(ModItems.SHOVEL_MOLD);
            event.accept(ModItems.PICKAXE_MOLD);
            event.accept(ModItems.AXE_MOLD);
            event.accept(ModItems.HOE_MOLD);
            event.accept(ModItems.SAWBLADE);
            event.accept(ModItems.CRUDE_MECHANISM);
            event.accept(ModItems.STEEL_GUN_PARTS);
            event.accept(ModItems.COPPER_SCREW);
        }
    }
}
