package beltanix.gundustrycore.events;

import static net.minecraft.world.entity.npc.VillagerProfession.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.VillagerTradingManager;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issue 3: vanilla tools only for crafting, waxed copper kept, villager trade changes. */
class ToolNerfAndTradesTest {
    private static final BlockPos POS = BlockPos.ZERO;

    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void vanillaPickaxeMinesSlowlyDropsNothingAndBreaksAfterTenBlocks() {
        ServerLevel level = new ServerLevel(ModLoader.getServer(), Level.OVERWORLD);
        ServerPlayer player = new ServerPlayer(level);
        ItemStack pick = new ItemStack(Items.IRON_PICKAXE);
        player.setItemInHand(InteractionHand.MAIN_HAND, pick);
        for (int i = 0; i < 10; i++) {
            assertEquals("1.0 false", mine(player, Blocks.STONE));
            assertTrue(player.destroyBlock(POS));
            if (i == 0) assertEquals(List.of("Only usable in crafting", "Uses Left: ~9"), lines(pick, player));
        }
        assertTrue(level.getEntitiesOfClass(ItemEntity.class).isEmpty());
        assertTrue(pick.isEmpty());
    }

    @Test
    void onlyVanillaOrListedDiggersAndHoesAreNerfed() {
        ServerPlayer player = new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD));
        Item listed = item("immersiveengineering:pickaxe_steel", new PickaxeItem(Tiers.IRON, new Item.Properties()));
        Item listedSword = item("ae2:fluix_sword", new SwordItem(Tiers.IRON, new Item.Properties()));
        Item other = item("othermod:steel_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties()));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_HOE));
        assertEquals("1.0 false", mine(player, Blocks.HAY_BLOCK));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(listed));
        assertEquals("1.0 false", mine(player, Blocks.STONE));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(other));
        assertEquals("6.0 true", mine(player, Blocks.STONE));
        for (Item item : List.of(other, listedSword, Items.IRON_SWORD)) assertEquals(List.of(), lines(new ItemStack(item), player));
        ItemStack worn = new ItemStack(Items.IRON_HOE);
        worn.setDamageValue(240);
        assertEquals("Uses Left: ~1", lines(worn, player).get(1));
    }

    @Test
    void axesCannotScrapeWaxedCopper() {
        ServerLevel level = new ServerLevel(ModLoader.getServer(), Level.OVERWORLD);
        ServerPlayer player = new ServerPlayer(level);
        level.setBlockAndUpdate(POS, Blocks.WAXED_COPPER_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(POS.above(), Blocks.COPPER_BLOCK.defaultBlockState());
        assertTrue(click(player, Items.IRON_AXE, POS));
        assertEquals("§cThe wax is stuck tight! You cannot scrape it.", player.messages.get(0).getString());
        assertFalse(click(player, Items.IRON_PICKAXE, POS));
        assertFalse(click(player, Items.IRON_AXE, POS.above()));
        assertEquals(1, player.messages.size());
        ClientLevel clientLevel = new ClientLevel();
        LocalPlayer client = new LocalPlayer(clientLevel);
        clientLevel.setBlockAndUpdate(POS, Blocks.WAXED_COPPER_BLOCK.defaultBlockState());
        assertTrue(click(client, Items.IRON_AXE, POS));
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void tradesChangeAsTheyLoadAndFollowImmersiveEngineering() {
        assertEquals(List.of("8 minecraft:emerald>1 gundustrycore:gear_component"), offers(TOOLSMITH, 2));
        assertEquals(List.of("15 minecraft:coal>1 minecraft:emerald", "18 minecraft:charcoal>1 minecraft:emerald"), offers(ARMORER, 1));
        assertEquals(offers(ARMORER, 1), offers(TOOLSMITH, 1));
        assertEquals(List.of("18 minecraft:charcoal>1 minecraft:emerald"), offers(WEAPONSMITH, 1));
        assertEquals(List.of(), offers(WEAPONSMITH, 2));
        assertEquals(List.of(), offers(TOOLSMITH, 3));
        assertEquals(List.of(), offers(TOOLSMITH, 4));
        assertEquals(List.of("4 minecraft:emerald>1 minecraft:rabbit_foot"), offers(LEATHERWORKER, 1));
        assertEquals(List.of("1 minecraft:emerald>6 gundustrycore:refractory_brick"), offers(MASON, 2));

        List<VillagerProfession> ie = List.of(profession("gunsmith"), profession("machinist"), profession("engineer"));
        item("immersiveengineering:sawblade", new Item(new Item.Properties()));
        item("immersiveengineering:drillhead_steel", new Item(new Item.Properties()));
        VillagerTrades.ItemListing throwing = (trader, random) -> { throw new IllegalStateException(); };
        NeoForge.EVENT_BUS.addListener((VillagerTradesEvent e) -> {
            if (ie.contains(e.getType())) e.getTrades().get(1).add(new BasicItemListing(1, new ItemStack(Items.STICK), 1, 1, 0));
            if (e.getType() == TOOLSMITH) e.getTrades().get(5).addAll(List.of(throwing, (t, r) -> null, new BasicItemListing(1, ItemStack.EMPTY, 1, 1, 0)));
        });
        VillagerTradingManager.loadTrades();
        assertEquals(List.of("24 minecraft:emerald>1 immersiveengineering:sawblade"), offers(TOOLSMITH, 3));
        assertEquals(List.of("36 minecraft:emerald>1 immersiveengineering:drillhead_steel"), offers(TOOLSMITH, 4));
        assertEquals(List.of(throwing), VillagerTrades.TRADES.get(TOOLSMITH).get(5));
        for (VillagerProfession p : ie.subList(0, 2)) VillagerTrades.TRADES.get(p).values().forEach(l -> assertEquals(List.of(), l));
        assertEquals(List.of("1 minecraft:emerald>1 minecraft:stick"), offers(ie.get(2), 1));
    }

    private static String mine(Player player, Block block) {
        player.level().setBlockAndUpdate(POS, block.defaultBlockState());
        return player.getDigSpeed(block.defaultBlockState(), POS) + " " + player.hasCorrectToolForDrops(block.defaultBlockState(), player.level(), POS);
    }

    private static List<String> lines(ItemStack stack, Player player) { return stack.getTooltipLines(player).stream().skip(1).map(Component::getString).toList(); }

    private static boolean click(Player player, Item item, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit)).isCanceled();
    }

    private static List<String> offers(VillagerProfession profession, int level) {
        return VillagerTrades.TRADES.get(profession).get(level).stream().map(l -> l.getOffer(null, RandomSource.create())).map(o -> o.getCostA() + ">" + o.getResult()).toList();
    }

    private static Item item(String id, Item item) {
        ResourceLocation key = ResourceLocation.parse(id);
        return BuiltInRegistries.ITEM.containsKey(key) ? BuiltInRegistries.ITEM.get(key) : Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    private static VillagerProfession profession(String name) {
        ResourceLocation key = ResourceLocation.fromNamespaceAndPath("immersiveengineering", name);
        return BuiltInRegistries.VILLAGER_PROFESSION.containsKey(key) ? BuiltInRegistries.VILLAGER_PROFESSION.get(key) : Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, key, new VillagerProfession(name));
    }
}
