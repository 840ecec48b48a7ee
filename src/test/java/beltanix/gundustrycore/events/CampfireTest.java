/*
 * Drives right-clicks on a campfire at a fixed spot and checks when they set a respawn point. Each
 * test builds players through sneaking(), which places a lit or unlit campfire in the player's own
 * level, stands the player two blocks east of it and makes them sneak. click() then uses the
 * chosen hand on the campfire's top face. A main-hand click sets a forced point with a sound and a
 * message. An empty off-hand click on a lit fire sets an unforced point that keeps the player's
 * yaw, and respawning is checked to return there.
 */
package beltanix.gundustrycore.events;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

/** Issues 3 and 7: respawn points set at campfires, and respawning at them. */
class CampfireTest {
    private static final BlockPos FIRE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void sneakingClickOnACampfireSetsAForcedRespawnWhereThePlayerStands() {
        ServerPlayer player = sneaking(server(), true);
        assertEquals(SUCCESS, click(player, MAIN_HAND));
        // The point is the block the player stands in, not the campfire: (2.5, 64, 0.5) floors to
        // (2, 64, 0).
        assertEquals(new BlockPos(2, 64, 0), player.getRespawnPosition());
        assertTrue(player.isRespawnForced());
        assertEquals(List.of(SoundEvents.FIRECHARGE_USE), player.level().sounds);
        assertEquals("§6Spawn point set at Campfire!", player.messages.get(0).getString());
    }

    @Test
    void onTheMainHandCampfireEventsTakesEveryClickBeforeCampfireSpawnEvents() {
        ServerPlayer player = sneaking(server(), false);
        // On the main hand, a held stick, an unlit fire and a yaw of 90 still give a forced point,
        // and the stored angle stays 0.
        player.setYRot(90);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.STICK));
        assertEquals(SUCCESS, click(player, MAIN_HAND));
        assertTrue(player.isRespawnForced());
        assertEquals(0, player.getRespawnAngle());
        // A player not sneaking, a client-side player, and a click on a block that is no longer a
        // campfire each pass without setting a point or sending a message.
        ServerPlayer walking = sneaking(server(), true);
        walking.setShiftKeyDown(false);
        LocalPlayer client = sneaking(new LocalPlayer(new ClientLevel()), true);
        assertEquals(PASS, click(walking, MAIN_HAND));
        assertEquals(PASS, click(client, MAIN_HAND));
        walking.setShiftKeyDown(true);
        walking.level().setBlockAndUpdate(FIRE, Blocks.STONE.defaultBlockState());
        assertEquals(PASS, click(walking, MAIN_HAND));
        assertNull(walking.getRespawnPosition());
        assertTrue(walking.messages.isEmpty() && client.messages.isEmpty());
    }

    @Test
    void emptyHandClickOnALitCampfireSetsAPointThatRespawningFallsBackTo() {
        ServerLevel nether = ModLoader.getServer().getLevel(Level.NETHER);
        ServerPlayer player = sneaking(new ServerPlayer(nether), true);
        player.setYRot(45);
        assertEquals(SUCCESS, click(player, OFF_HAND));
        assertFalse(player.isRespawnForced());
        assertEquals(45, player.getRespawnAngle());
        ServerPlayer respawned = ModLoader.getServer().respawn(player);
        assertSame(nether, respawned.level());
        // The respawn position is the stored block centred on x and z, so (2, 64, 0) gives (2.5,
        // 64, 0.5), and it stays in the same nether level.
        assertEquals(new Vec3(2.5, 64, 0.5), respawned.position());
        assertEquals(new BlockPos(2, 64, 0), respawned.getRespawnPosition());
        assertEquals(Level.NETHER, respawned.getRespawnDimension());
    }

    @Test
    void unlitCampfireHeldItemOrStandingClickSetsNoPoint() {
        ServerPlayer unlit = sneaking(server(), false);
        ServerPlayer holding = sneaking(server(), true);
        holding.setItemInHand(OFF_HAND, new ItemStack(Items.STICK));
        ServerPlayer standing = sneaking(server(), true);
        standing.setShiftKeyDown(false);
        // On the off hand, an unlit fire, a held item or not sneaking each stop a point being set.
        for (ServerPlayer p : List.of(unlit, holding, standing)) {
            assertEquals(PASS, click(p, OFF_HAND));
            assertNull(p.getRespawnPosition());
        }
    }

    /**
     * Each call builds a new overworld ServerLevel, so players made in one test share no blocks or
     * recorded sounds.
     */
    private static ServerPlayer server() { return new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD)); }

    private static <P extends Player> P sneaking(P player, boolean lit) {
        player.level().setBlockAndUpdate(FIRE, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit));
        player.setPos(2.5, 64, 0.5);
        player.setShiftKeyDown(true);
        return player;
    }

    private static InteractionResult click(Player player, InteractionHand hand) {
        return player.useItemOn(hand, new BlockHitResult(Vec3.atCenterOf(FIRE), Direction.UP, FIRE, false));
    }
}
