/*
 * Exercises hide processing end to end: scraping a hide held in the other hand with a knife, how
 * scraping renders on the client, washing bloody hides in water, and which mobs drop hides. Every
 * server test builds its players through player(), which adds them to the per-instance level
 * before filling both hands. The render test goes through render() and draw(), which read back the
 * models the item renderer drew. ModLoader.load must run first in load(), since the registries,
 * the knife tag and the server used by the level field come from it.
 */
package beltanix.gundustrycore;

import static beltanix.gundustrycore.items.ModItems.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import beltanix.gundustrycore.tools.HideScrapingEvents;
import beltanix.gundustrycore.tools.ModDataComponents;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issues 4 and 11: scraping hides with knives, washing them and hide drops. */
class HidesTest {
    /**
     * Knife registered under another namespace in load(), standing for a knife from a different
     * mod; it is damageable so the tests can read wear from its damage value.
     */
    static Item otherKnife;
    /**
     * JUnit builds a new instance for each test by default, so each test starts from its own
     * level.
     */
    ServerLevel level = new ServerLevel(ModLoader.getServer(), Level.OVERWORLD);

    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
        // Durability 50 makes the stack damageable, which the damage-value assertions below need.
        otherKnife = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("othermod", "knife"), new Item(new Item.Properties().durability(50)));
        // Both knives go in the knife tag; the tests show the flint knife taking the timed use
        // path and the other mod's knife the instant one.
        BuiltInRegistries.ITEM.tag(HideScrapingEvents.KNIVES).addAll(List.of(otherKnife, FLINT_KNIFE.get()));
    }

    @Test
    void knifeScrapesTheOtherHandsHideAfterItsUse() {
        // The flint knife starts a timed use: the hide leaves the off-hand stack at once (4 to 3)
        // and is not counted anywhere in the inventory while the scrape runs.
        ServerPlayer player = player(new ItemStack(FLINT_KNIFE.get()), new ItemStack(HIDE_COW.get(), 4));
        ItemStack knife = player.getMainHandItem();
        assertEquals(InteractionResult.CONSUME, player.useItem(MAIN_HAND));
        assertEquals(3, player.getOffhandItem().getCount());
        // 39 ticks leave the use running and the 40th finishes it, so one scrape lasts 40 ticks;
        // then the hide comes back as one scraped bloody hide, the knife takes 1 damage and loses
        // its processing item.
        for (int i = 0; i < 39; i++) level.tick();
        assertTrue(player.isUsingItem());
        level.tick();
        assertEquals(1, player.getInventory().countItem(HIDE_SCRAPPED_BLOODY.get()));
        assertEquals(3, player.getInventory().countItem(HIDE_COW.get()));
        assertEquals(1, knife.getDamageValue());
        assertFalse(knife.has(ModDataComponents.PROCESSING_ITEM));

        // Releasing after one tick cancels: the held hide goes back, so the cow count is 3 again
        // and the knife takes no new damage.
        player.useItem(MAIN_HAND);
        level.tick();
        player.releaseUsingItem();
        assertEquals(3, player.getInventory().countItem(HIDE_COW.get()));
        assertEquals(1, knife.getDamageValue());
        assertFalse(knife.has(ModDataComponents.PROCESSING_ITEM));

        player.useItem(MAIN_HAND);
        level.tick();
        // Changing the selected hotbar slot away from the knife also stops the use and returns the
        // hide.
        player.getInventory().selected = 5;
        level.tick();
        assertFalse(player.isUsingItem());
        assertEquals(3, player.getInventory().countItem(HIDE_COW.get()));
        player.getInventory().selected = 0;
        player.useItem(MAIN_HAND);
        // A full 40-tick run from slot 0 turns a second hide, leaving 2 bloody and 2 cow hides.
        for (int i = 0; i < 40; i++) level.tick();
        assertEquals(2, player.getInventory().countItem(HIDE_SCRAPPED_BLOODY.get()));
        assertEquals(2, player.getInventory().countItem(HIDE_COW.get()));

        // With no hide in the other hand the knife passes and starts no use.
        player.setItemInHand(OFF_HAND, new ItemStack(Items.STICK));
        assertEquals(InteractionResult.PASS, player.useItem(MAIN_HAND));
        assertFalse(player.isUsingItem());

        // The iron knife carries exactly two attribute modifiers, in this order, both bound to the
        // main hand.
        var modifiers = new ItemStack(IRON_KNIFE.get()).getAttributeModifiers().modifiers();
        assertEquals(List.of(2.5, -2.0), modifiers.stream().map(e -> e.modifier().amount()).toList());
        modifiers.forEach(e -> assertEquals(EquipmentSlotGroup.MAINHAND, e.slot()));
    }

    @Test
    void knifeDrawnInUseShowsTheProcessingItemAndSwitchesModels() {
        ItemStack knife = new ItemStack(FLINT_KNIFE.get());
        Minecraft mc = Minecraft.getInstance();
        // A client level with a local player is needed because the render reads the in-use state
        // of the player holding the knife.
        ClientLevel client = new ClientLevel();
        mc.player = new LocalPlayer(client);
        client.addFreshEntity(mc.player);
        assertEquals(List.of("flint_knife"), draw(knife));
        mc.player.setItemInHand(MAIN_HAND, knife);
        mc.player.setItemInHand(OFF_HAND, new ItemStack(HIDE_COW.get()));
        mc.player.useItem(MAIN_HAND);
        // The processing item is set on the client stack by hand so the renderer has a hide to
        // draw.
        knife.set(ModDataComponents.PROCESSING_ITEM, new ModDataComponents.ProcessingItem(new ItemStack(HIDE_COW.get())));
        for (int i = 0; i < 20; i++) client.tick();
        // clientTicks picks the knife model: at 3 the open model is drawn, at 7 the closed one,
        // after the hide in each case.
        mc.clientTicks = 3;
        // The first draw, the hide, has -0.05 as its eighth pose value.
        assertEquals(-0.05, render(knife).draws.get(0).pose()[7], 1e-6);
        assertEquals(List.of("hide_cow", "flint_knife_open"), draw(knife));
        mc.clientTicks = 7;
        assertEquals(List.of("hide_cow", "flint_knife"), draw(knife));
        // Minecraft is a shared singleton, so the player and tick count are reset for the other
        // tests.
        mc.player = null;
        mc.clientTicks = 0;
    }

    @Test
    void otherModsKnivesScrapeAtOnceOnTheServer() {
        // A tagged knife other than the flint knife scrapes at once on the server: SUCCESS, one of
        // two wolf hides gone and 1 damage, with no timed use.
        ServerPlayer player = player(new ItemStack(otherKnife), new ItemStack(HIDE_WOLF.get(), 2));
        assertEquals(InteractionResult.SUCCESS, player.useItem(MAIN_HAND));
        assertEquals(1, player.getOffhandItem().getCount());
        assertEquals(1, player.getMainHandItem().getDamageValue());
        // Swapping hands shows the knife scrapes whatever the other hand holds, also when used on
        // a block: the last hide leaves the main hand and the off-hand knife takes the damage.
        player.setItemInHand(MAIN_HAND, player.getOffhandItem());
        player.setItemInHand(OFF_HAND, new ItemStack(otherKnife));
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(OFF_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
        assertTrue(player.getMainHandItem().isEmpty());
        assertEquals(1, player.getOffhandItem().getDamageValue());
        assertEquals(2, player.getInventory().countItem(HIDE_SCRAPPED_BLOODY.get()));

        player.setItemInHand(MAIN_HAND, new ItemStack(Items.STICK));
        // With a stick in the other hand the use passes and the knife takes no damage.
        assertEquals(InteractionResult.PASS, player.useItem(OFF_HAND));
        assertEquals(1, player.getOffhandItem().getDamageValue());

        // On a client player the use still answers SUCCESS but the hide count, the damage and the
        // inventory stay unchanged; only the server scrapes.
        Player client = new LocalPlayer(new ClientLevel());
        client.setItemInHand(MAIN_HAND, new ItemStack(otherKnife));
        client.setItemInHand(OFF_HAND, new ItemStack(HIDE_WOLF.get()));
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        assertEquals(InteractionResult.SUCCESS, client.useItemOn(MAIN_HAND, hit));
        assertEquals(1, client.getOffhandItem().getCount());
        assertEquals(0, client.getMainHandItem().getDamageValue());
        assertEquals(0, client.getInventory().countItem(HIDE_SCRAPPED_BLOODY.get()));
        client.setItemInHand(OFF_HAND, new ItemStack(Items.STICK));
        assertEquals(InteractionResult.PASS, client.useItemOn(MAIN_HAND, hit));
    }

    @Test
    void waterWashesBloodyHides() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Cauldron level 2 covers two washes: each use washes one hide and drops a level, and the
        // second leaves a plain cauldron.
        level.setBlockAndUpdate(pos, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 2));
        ServerPlayer player = player(new ItemStack(HIDE_SCRAPPED_BLOODY.get(), 3), ItemStack.EMPTY);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        player.useItemOn(MAIN_HAND, hit);
        assertEquals(1, level.getBlockState(pos).getValue(LayeredCauldronBlock.LEVEL));
        player.useItemOn(MAIN_HAND, hit);
        assertSame(Blocks.CAULDRON, level.getBlockState(pos).getBlock());
        assertEquals(2, player.getInventory().countItem(HIDE_SCRAPPED_CLEAN.get()));
        assertEquals(1, player.getInventory().countItem(HIDE_SCRAPPED_BLOODY.get()));

        // Water fills the block above the cauldron, so the stack dropped at x 0.5 lies in it and
        // the one at x 3.5 does not.
        level.setBlockAndUpdate(pos.above(), Blocks.WATER.defaultBlockState());
        ItemEntity wet = new ItemEntity(level, 0.5, 65.2, 0.5, new ItemStack(HIDE_SCRAPPED_BLOODY.get(), 5));
        ItemEntity dry = new ItemEntity(level, 3.5, 65.2, 0.5, new ItemStack(HIDE_SCRAPPED_BLOODY.get(), 5));
        level.addFreshEntity(wet);
        level.addFreshEntity(dry);
        // One tick turns the whole wet stack of 5 into clean hides while the dry stack stays
        // bloody.
        level.tick();
        assertEquals(5, wet.getItem().getCount());
        assertSame(HIDE_SCRAPPED_CLEAN.get(), wet.getItem().getItem());
        assertSame(HIDE_SCRAPPED_BLOODY.get(), dry.getItem().getItem());
    }

    @Test
    void listedMobsDropTheirHides() {
        var cow = EntityType.COW.create(level);
        level.addFreshEntity(cow);
        // Killing the cow drops its hide as the first item entity in the level.
        cow.kill();
        assertSame(HIDE_COW.get(), level.getEntitiesOfClass(ItemEntity.class).get(0).getItem().getItem());
        // Tables are checked by id, including one in another mod's namespace, without spawning the
        // mob.
        assertEquals(List.of(HIDE_LLAMA.get()), drops(EntityType.TRADER_LLAMA.getDefaultLootTable().location()));
        assertEquals(List.of(HIDE_DEER.get()), drops(ResourceLocation.fromNamespaceAndPath("nomansland", "entities/deer")));
        // A mob not on the list, here the zombie, gets no hide from its loot table.
        assertEquals(List.of(), drops(EntityType.ZOMBIE.getDefaultLootTable().location()));
    }

    private ServerPlayer player(ItemStack main, ItemStack off) {
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        player.setItemInHand(MAIN_HAND, main);
        player.setItemInHand(OFF_HAND, off);
        return player;
    }

    /**
     * Rolls the named loot table once on the mod loader's server and keeps only the item of each
     * stack, so counts are not compared.
     */
    private static List<Item> drops(ResourceLocation table) {
        return ModLoader.getServer().getLootTable(table).getRandomItems().stream().map(ItemStack::getItem).toList();
    }

    private static MultiBufferSource render(ItemStack knife) {
        // A new buffer collects every draw made by the render, in draw order, for the assertions
        // to read.
        MultiBufferSource buffer = new MultiBufferSource();
        Minecraft.getInstance().getItemRenderer().renderStatic(knife, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 15, 0, new PoseStack(), buffer, null, 0);
        return buffer;
    }

    private static List<String> draw(ItemStack knife) {
        // Drops the first five characters of each drawn model's path, which turns
        // "item/flint_knife" into "flint_knife".
        return render(knife).draws.stream().map(d -> ((SimpleBakedModel) d.what()).id().getPath().substring(5)).toList();
    }
}
