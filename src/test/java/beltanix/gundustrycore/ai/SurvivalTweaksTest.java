/*
 * Checks gameplay changes on bare server levels: zombies walking to a tagged light and breaking
 * it, zombie health, mining hunger, flint tool stats, a client map entry dropped while a gun is
 * held, and the mixin config. drawn() and zombieNear() set up the light tests, placing one light
 * at LIGHT and one zombie at (0.5, 0, 0.5), while dig() and amounts() read the values other tests
 * compare. Each helper makes its own level through level(), so tests share no world state.
 */
package beltanix.gundustrycore.ai;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;
import toni.immersivedamageindicators.ImmersiveDamageIndicators;
import top.ribs.scguns.item.GunItem;

/** Issue 7: monsters drawn to torches, tougher zombies, mining hunger, flint tools, the gun swing fix, mixins. */
class SurvivalTweaksTest {
    /**
     * Lies 8 blocks along x and 4 along z from the zombie's spawn, so the zombie has to walk to
     * reach it.
     */
    private static final BlockPos LIGHT = new BlockPos(8, 0, 4);

    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void zombieInTheDarkWalksToATorchAndBreaksItWithoutDrop() {
        Zombie zombie = drawn(true);
        // With griefing on, the torch ends as air, the zombie is mid swing and no item entity
        // exists, so the torch is broken without a drop.
        assertTrue(zombie.level().getBlockState(LIGHT).isAir());
        assertTrue(zombie.swinging);
        assertTrue(zombie.level().getEntitiesOfClass(ItemEntity.class).isEmpty());
    }

    @Test
    void withoutMobGriefingTheZombieStandsByTheTorchAndLeavesIt() {
        // With griefing off the loop in drawn() runs all 6000 ticks, yet the zombie still ends
        // within reach and the torch stays.
        Zombie zombie = drawn(false);
        assertTrue(zombie.level().getBlockState(LIGHT).is(Blocks.TORCH));
        assertFalse(zombie.swinging);
    }

    @Test
    void aTargetAWallOrAnUntaggedLightDrawsNothing() {
        List<Zombie> zombies = new ArrayList<>();
        ServerLevel targeting = level(), walled = level();
        Zombie hunter = zombieNear(targeting, Blocks.TORCH);
        // Three cases that must not draw: a zombie with a player target, one behind a stone block
        // at (2, 1, 1), and one next to glowstone, which is not a tagged light.
        hunter.setTarget(new ServerPlayer(targeting));
        walled.setBlockAndUpdate(new BlockPos(2, 1, 1), Blocks.STONE.defaultBlockState());
        zombies.addAll(List.of(hunter, zombieNear(walled, Blocks.TORCH), zombieNear(level(), Blocks.GLOWSTONE)));
        // Each zombie lives in its own level, so each level ticks 3000 times; every zombie must
        // stay exactly at its spawn point and every light must remain.
        for (int i = 0; i < 3000; i++) zombies.forEach(z -> z.level().tick());
        for (Zombie z : zombies) {
            assertEquals(new Vec3(0.5, 0, 0.5), z.position());
            assertFalse(z.level().getBlockState(LIGHT).isAir());
        }
    }

    @Test
    void zombiesHaveThirtyHealthAndBabiesTwenty() {
        ServerLevel level = level();
        // The five listed types, wither skeleton included, all get 30 max health once added to a
        // server level.
        for (EntityType<?> type : List.of(EntityType.ZOMBIE, EntityType.HUSK, EntityType.DROWNED, EntityType.ZOMBIE_VILLAGER, EntityType.WITHER_SKELETON)) {
            var mob = (LivingEntity) type.create(level);
            level.addFreshEntity(mob);
            assertEquals(30, mob.getMaxHealth(), type.toString());
        }
        // The baby already has 20 health before it joins the level, and 20 max health after.
        Zombie baby = baby(EntityType.ZOMBIE, level);
        assertEquals(20, baby.getHealth());
        level.addFreshEntity(baby);
        assertEquals(20, baby.getMaxHealth());
        // Zombified piglins stay at 20 as adult and as baby, so they fall outside the change.
        assertEquals(20, EntityType.ZOMBIFIED_PIGLIN.create(level).getMaxHealth());
        assertEquals(20, baby(EntityType.ZOMBIFIED_PIGLIN, level).getMaxHealth());
        // On a client level the baby keeps 30 max health and has no goals, so the change applies
        // only server side.
        Zombie shown = baby(EntityType.ZOMBIE, new ClientLevel());
        assertEquals(30, shown.getMaxHealth());
        assertTrue(shown.goalSelector.getGoals().isEmpty());
    }

    @Test
    void miningChargesExhaustionOncePerServerTick() {
        ServerLevel level = level();
        ServerPlayer player = new ServerPlayer(level);
        // Three digs in one tick add 0.0025 exhaustion only once; after a level tick one more dig
        // adds another 0.0025, giving 0.005.
        for (int i = 0; i < 3; i++) dig(player);
        assertEquals(0.0025f, player.getFoodData().getExhaustionLevel(), 1e-7);
        level.tick();
        dig(player);
        assertEquals(0.005f, player.getFoodData().getExhaustionLevel(), 1e-7);
    }

    @Test
    void immersiveWoodFlintToolsHitHalfAndDigAThird() {
        Item flint = item("immersivewood:flint_pickaxe"), other = item("othermod:flint_pickaxe");
        ServerPlayer player = new ServerPlayer(level());
        // The -2.8f speed is cast from float because attribute amounts are doubles and the float
        // is not exactly -2.8.
        assertEquals(List.of(1.0, (double) -2.8f), amounts(flint));
        assertEquals(List.of(2.0, (double) -2.8f), amounts(other));
        player.setItemInHand(MAIN_HAND, new ItemStack(flint));
        // A stone-tier pickaxe digs stone at 4; the immersivewood flint pickaxe gets 0.33 of that
        // and attacks at 1.0 instead of 2.0, while a pickaxe under another namespace is unchanged.
        assertEquals(4 * 0.33f, dig(player));
        player.setItemInHand(MAIN_HAND, new ItemStack(other));
        assertEquals(4, dig(player));
    }

    @Test
    void holdingAGunDropsTheLocalPlayersLastSwing() {
        LocalPlayer player = Minecraft.getInstance().player = new LocalPlayer(new ClientLevel());
        // The map is static in the damage indicators mod and keyed by player UUID; an entry put
        // there must survive a tick while a stick is held.
        Map<UUID, Float> swings = ImmersiveDamageIndicators.LAST_ATTACK_SWING;
        swings.put(player.getUUID(), 1f);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.STICK));
        Minecraft.getInstance().tick();
        assertTrue(swings.containsKey(player.getUUID()));
        // An anonymous GunItem subclass is enough; one client tick with it in the main hand
        // removes the player's entry.
        player.setItemInHand(MAIN_HAND, new ItemStack(new GunItem(new Item.Properties()) {}));
        Minecraft.getInstance().tick();
        // The local player is cleared before the assertion so later tests start without one.
        Minecraft.getInstance().player = null;
        assertFalse(swings.containsKey(player.getUUID()));
    }

    @Test
    void mixinConfigListsTheFourMixinsAndTheModNamesIt() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        JsonObject config = JsonParser.parseString(new String(loader.getResourceAsStream("gundustrycore.mixins.json").readAllBytes())).getAsJsonObject();
        List<String> mixins = new ArrayList<>();
        // Common mixins come first, then client ones, and the combined list must match the four
        // names in order.
        for (String side : List.of("mixins", "client")) config.getAsJsonArray(side).forEach(e -> mixins.add(e.getAsString()));
        assertEquals(List.of("VillagerAllTradesMixin", "compat.CataclysmSoulRenderMixin", "tfmg.LargeTransformerPowerMixin", "compat.ScgunsEmfCompatMixin"), mixins);
        // Loads each mixin class by its full name without initializing it, which checks only that
        // the class exists.
        for (String m : mixins) Class.forName(config.get("package").getAsString() + "." + m, false, loader);
        // The mod metadata must point at the mixin config file.
        assertTrue(new String(loader.getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes()).contains("config = \"gundustrycore.mixins.json\""));
    }

    private static ServerLevel level() { return new ServerLevel(ModLoader.getServer(), Level.OVERWORLD); }

    private static Zombie drawn(boolean griefing) {
        ServerLevel level = level();
        level.getGameRules().set(GameRules.RULE_MOBGRIEFING, griefing);
        Zombie zombie = zombieNear(level, Blocks.TORCH);
        // Ticks until the light is gone or 6000 ticks pass, then requires the zombie's eyes within
        // 2.5 blocks of the light's center, 6.25 being that distance squared.
        for (int i = 0; i < 6000 && !level.getBlockState(LIGHT).isAir(); i++) level.tick();
        assertTrue(zombie.getEyePosition().distanceToSqr(Vec3.atCenterOf(LIGHT)) <= 6.25);
        return zombie;
    }

    private static Zombie zombieNear(ServerLevel level, Block light) {
        level.setBlockAndUpdate(LIGHT, light.defaultBlockState());
        Zombie zombie = EntityType.ZOMBIE.create(level);
        zombie.setPos(0.5, 0, 0.5);
        level.addFreshEntity(zombie);
        return zombie;
    }

    private static Zombie baby(EntityType<Zombie> type, Level level) {
        Zombie zombie = type.create(level);
        zombie.setBaby(true);
        level.addFreshEntity(zombie);
        return zombie;
    }

    private static float dig(Player player) { return player.getDigSpeed(Blocks.STONE.defaultBlockState(), BlockPos.ZERO); }

    private static List<Double> amounts(Item item) { return new ItemStack(item).getAttributeModifiers().modifiers().stream().map(e -> e.modifier().amount()).toList(); }

    private static Item item(String id) {
        ResourceLocation key = ResourceLocation.parse(id);
        // Reuses an item already registered under the id, otherwise registers a stone-tier pickaxe
        // there, so the test runs with or without the other mod loaded.
        return BuiltInRegistries.ITEM.containsKey(key) ? BuiltInRegistries.ITEM.get(key) : Registry.register(BuiltInRegistries.ITEM, key, new PickaxeItem(Tiers.STONE, new Item.Properties()));
    }
}
