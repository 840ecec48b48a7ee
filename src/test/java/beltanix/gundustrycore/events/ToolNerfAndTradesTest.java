/*
 * Checks tools, waxed copper and villager trades as changed by the mod's handlers. Tool tests
 * equip a tool over a block at the origin and read the dig speed, the drop rule or the tooltip
 * lines under the name. The copper test posts a right-click event and reads whether it was
 * cancelled. Trade checks compare sorted offer strings from new villagers. They run first with
 * default registries, and again after immersiveengineering professions and items are registered, a
 * listener is added and trades are loaded again.
 */
package beltanix.gundustrycore.events;

import static net.minecraft.world.entity.npc.VillagerProfession.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import org.junit.jupiter.api.*;

/** Issues 3 and 12: vanilla tools only for crafting, waxed copper kept, villager trade changes. */
class ToolNerfAndTradesTest {
    private static final BlockPos POS = BlockPos.ZERO;

    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void vanillaPickaxeMinesSlowlyDropsNothingAndBreaksAfterTenBlocks() {
        ServerPlayer player = new ServerPlayer(level());
        ItemStack pick = new ItemStack(Items.IRON_PICKAXE);
        // An iron pickaxe mines stone at speed 1.0 with no drops, yet still breaks each block.
        // After the first break its tooltip shows about 9 uses left, and the tenth break leaves
        // the stack empty.
        for (int i = 0; i < 10; i++) {
            assertEquals("1.0 false", mine(player, pick, Blocks.STONE));
            assertTrue(player.destroyBlock(POS));
            if (i == 0) assertEquals(List.of("Only usable in crafting", "Uses Left: ~9"), lines(pick, player));
        }
        assertTrue(player.level().getEntitiesOfClass(ItemEntity.class).isEmpty());
        assertTrue(pick.isEmpty());
    }

    @Test
    void onlyVanillaOrListedDiggersAndHoesAreNerfed() {
        ServerPlayer player = new ServerPlayer(level());
        Item other = reg(BuiltInRegistries.ITEM, "othermod:steel_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties()));
        // The nerf follows the namespace. A vanilla hoe and an immersiveengineering pickaxe are
        // slowed, while a pickaxe from another namespace keeps iron's speed of 6.0 and its drops.
        assertEquals("1.0 false", mine(player, new ItemStack(Items.IRON_HOE), Blocks.HAY_BLOCK));
        assertEquals("1.0 false", mine(player, new ItemStack(reg(BuiltInRegistries.ITEM, "immersiveengineering:pickaxe_steel", new PickaxeItem(Tiers.IRON, new Item.Properties()))), Blocks.STONE));
        assertEquals("6.0 true", mine(player, new ItemStack(other), Blocks.STONE));
        // Swords, whether vanilla or from other namespaces, get no tooltip lines, and neither does
        // the unlisted pickaxe.
        for (Item item : List.of(other, reg(BuiltInRegistries.ITEM, "ae2:fluix_sword", new SwordItem(Tiers.IRON, new Item.Properties())), Items.IRON_SWORD))
            assertEquals(List.of(), lines(new ItemStack(item), player));
        ItemStack worn = new ItemStack(Items.IRON_HOE);
        // An iron hoe damaged to 240 of its 250 durability shows about one use left.
        worn.setDamageValue(240);
        assertEquals("Uses Left: ~1", lines(worn, player).get(1));
    }

    @Test
    void axesCannotScrapeWaxedCopper() {
        ServerPlayer player = new ServerPlayer(level());
        LocalPlayer client = new LocalPlayer(new ClientLevel());
        for (Player p : List.of(player, client)) p.level().setBlockAndUpdate(POS, Blocks.WAXED_COPPER_BLOCK.defaultBlockState());
        player.level().setBlockAndUpdate(POS.above(), Blocks.COPPER_BLOCK.defaultBlockState());
        assertTrue(click(player, Items.IRON_AXE, POS));
        assertFalse(click(player, Items.IRON_PICKAXE, POS));
        assertFalse(click(player, Items.IRON_AXE, POS.above()));
        assertEquals(List.of("§cThe wax is stuck tight! You cannot scrape it."), player.messages.stream().map(Component::getString).toList());
        // The client still has the event cancelled, but the message comes only from the server,
        // once.
        assertTrue(click(client, Items.IRON_AXE, POS));
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void tradesChangeAsTheyLoadAndFollowImmersiveEngineering() {
        assertEquals(List.of("8 emerald>1 gundustrycore:gear_component"), offers(TOOLSMITH, 2));
        assertEquals(List.of("15 coal>1 emerald", "18 charcoal>1 emerald"), offers(ARMORER, 1));
        assertEquals(offers(ARMORER, 1), offers(TOOLSMITH, 1));
        assertEquals(List.of("18 charcoal>1 emerald"), offers(WEAPONSMITH, 1));
        assertEquals(List.of(), offers(WEAPONSMITH, 2));
        assertEquals(List.of(), offers(TOOLSMITH, 3));
        assertEquals(List.of(), offers(TOOLSMITH, 4));
        assertEquals(List.of("4 emerald>1 rabbit_foot"), offers(LEATHERWORKER, 1));
        assertEquals(List.of("1 emerald>6 gundustrycore:refractory_brick"), offers(MASON, 2));

        // Three professions and two items are registered under the immersiveengineering namespace.
        // The listener then adds a stick trade at level 1 of each of those professions. For the
        // toolsmith it also adds two level-5 listings: one that returns null and one selling an
        // empty stack.
        List<VillagerProfession> ie = List.of("gunsmith", "machinist", "engineer").stream()
                .map(n -> reg(BuiltInRegistries.VILLAGER_PROFESSION, "immersiveengineering:" + n, new VillagerProfession(n))).toList();
        for (String n : List.of("sawblade", "drillhead_steel")) reg(BuiltInRegistries.ITEM, "immersiveengineering:" + n, new Item(new Item.Properties()));
        NeoForge.EVENT_BUS.addListener((VillagerTradesEvent e) -> {
            if (ie.contains(e.getType())) e.getTrades().get(1).add(new BasicItemListing(1, new ItemStack(Items.STICK), 1, 1, 0));
            if (e.getType() == TOOLSMITH) e.getTrades().get(5).addAll(List.<VillagerTrades.ItemListing>of((t, r) -> null, new BasicItemListing(1, ItemStack.EMPTY, 1, 1, 0)));
        });
        VillagerTradingManager.loadTrades();
        // After trades are loaded again, toolsmith levels 3 and 4 sell the registered sawblade and
        // steel drill head. The two broken level-5 listings give no offers.
        assertEquals(List.of("24 emerald>1 immersiveengineering:sawblade"), offers(TOOLSMITH, 3));
        assertEquals(List.of("36 emerald>1 immersiveengineering:drillhead_steel"), offers(TOOLSMITH, 4));
        assertEquals(List.of(), offers(TOOLSMITH, 5));
        // The gunsmith and machinist end with every level empty, which drops the stick trade added
        // above, while the engineer keeps it.
        for (VillagerProfession p : ie.subList(0, 2)) VillagerTrades.TRADES.get(p).values().forEach(l -> assertEquals(List.of(), l));
        assertEquals(List.of("1 emerald>1 stick"), offers(ie.get(2), 1));
    }

    private static ServerLevel level() { return new ServerLevel(ModLoader.getServer(), Level.OVERWORLD); }

    /**
     * Returns dig speed and drop check as one string, for example "1.0 false" for a nerfed tool.
     */
    private static String mine(Player player, ItemStack tool, Block block) {
        player.setItemInHand(MAIN_HAND, tool);
        player.level().setBlockAndUpdate(POS, block.defaultBlockState());
        return player.getDigSpeed(block.defaultBlockState(), POS) + " " + player.hasCorrectToolForDrops(block.defaultBlockState(), player.level(), POS);
    }

    /**
     * The first tooltip line, the item name, is skipped.
     */
    private static List<String> lines(ItemStack stack, Player player) { return stack.getTooltipLines(player).stream().skip(1).map(Component::getString).toList(); }

    private static boolean click(Player player, Item item, BlockPos pos) {
        player.setItemInHand(MAIN_HAND, new ItemStack(item));
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        // Only the event is posted, and no block is actually used; the result is whether some
        // handler cancelled it.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, pos, hit)).isCanceled();
    }

    // The offers a villager of this profession and level is given, sorted.
    private static List<String> offers(VillagerProfession profession, int level) {
        Villager villager = new Villager(EntityType.VILLAGER, level());
        villager.setVillagerData(profession, level);
        // Each offer prints as first cost, then ">", then result, with "minecraft:" removed, for
        // example "8 emerald>1 gundustrycore:gear_component". Sorting makes the comparison
        // independent of offer order.
        return villager.getOffers().stream().map(o -> (o.getCostA() + ">" + o.getResult()).replace("minecraft:", "")).sorted().toList();
    }

    private static <T> T reg(Registry<T> registry, String id, T value) {
        ResourceLocation key = ResourceLocation.parse(id);
        // An id already registered returns its existing entry and ignores value, so repeated calls
        // across tests register each id only once.
        return registry.containsKey(key) ? registry.get(key) : Registry.register(registry, key, value);
    }
}
