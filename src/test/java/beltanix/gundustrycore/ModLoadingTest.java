/*
 * Boots the mod on the client dist once and checks that loading left a consistent game: every
 * registered entry resolves, the mod's config screen opens from the mods list, and its items land
 * in the creative tabs in a set order. items() turns a tab's display stacks into the list of their
 * items for the order checks.
 */
package beltanix.gundustrycore;

import static org.junit.jupiter.api.Assertions.*;

import beltanix.gundustrycore.blocks.ModBlocks;
import beltanix.gundustrycore.datagen.ForgingMaterials;
import beltanix.gundustrycore.items.ModItems;
import beltanix.gundustrycore.tools.gear.ForgingItemRegistry;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 2: loading the mod, its config screen and its creative tab entries. */
class ModLoadingTest {
    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void everyRegisteredEntryResolves() {
        // The mod's deferred register holds exactly 85 items, and each holder yields the very
        // object the item registry has under its id.
        assertEquals(85, ModItems.ITEMS.getEntries().size());
        ModItems.ITEMS.getEntries().forEach(h -> assertSame(h.get(), BuiltInRegistries.ITEM.get(h.getId())));
        ModBlocks.BLOCKS.getEntries().forEach(h -> assertNotNull(h.get()));
        // Walks all keys of all registries, with the id as the failure message, so one missing
        // entry names itself.
        for (var registry : BuiltInRegistries.REGISTRY)
            for (var id : registry.keySet()) assertNotNull(registry.get(id), id.toString());
        // Exactly 4 data component types sit in the gundustrycore namespace.
        assertEquals(4, BuiltInRegistries.DATA_COMPONENT_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("gundustrycore")).count());
    }

    @Test
    void modsListGetsAConfigurationScreen() {
        ModContainer container = ModList.get().getModContainerById("gundustrycore").orElseThrow();
        // The parent screen passed is null; the test only checks that the factory gives a
        // ConfigurationScreen bound to this mod's container.
        var screen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        assertSame(container, assertInstanceOf(ConfigurationScreen.class, screen).container);
    }

    @Test
    void creativeTabsListTheModsItemsInOrder() {
        List<Item> tools = items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.TOOLS_AND_UTILITIES.location()).getDisplayItems());
        // The tools tab holds 24 mod items at indices 0 to 23, from the wooden bucket to the
        // nickel sludge bucket, then 30 forged items at 24 to 53, from the first forging
        // material's pickaxe head to the black steel hoe head.
        assertEquals(24 + 30, tools.size());
        assertEquals(ModItems.WOODEN_BUCKET.get(), tools.get(0));
        assertEquals(ModItems.NICKEL_SLUDGE_BUCKET.get(), tools.get(23));
        assertEquals(ForgingItemRegistry.get(ForgingMaterials.ALL.get(0).pickaxeHead()).get(), tools.get(24));
        assertEquals(ForgingItemRegistry.get("forged_black_steel_hoe_head").get(), tools.get(53));
        assertEquals(List.of(ModItems.WOODEN_CAULDRON.get()), items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS.location()).getDisplayItems()));
        // Only the size of the natural blocks tab is checked, not its items.
        assertEquals(12, BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.NATURAL_BLOCKS.location()).getDisplayItems().size());
        assertEquals(ModItems.LEATHER_STRIP.get(), items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.INGREDIENTS.location()).getDisplayItems()).get(0));
    }

    private static List<Item> items(List<ItemStack> stacks) { return stacks.stream().map(ItemStack::getItem).toList(); }
}
