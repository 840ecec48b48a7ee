package beltanix.gundustrycore.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Issues 3 and 7: respawn points set at campfires, and respawning at them. */
class CampfireTest {
    private static final BlockPos FIRE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    @Test
    void sneakingClickOnACampfireSetsAForcedRespawnWhereThePlayerStands() {
        ServerLevel level = new ServerLevel(ModLoader.getServer(), Level.OVERWORLD);
        ServerPlayer player = sneaking(new ServerPlayer(level), true);
        assertEquals(InteractionResult.SUCCESS, click(player, InteractionHand.MAIN_HAND));
        assertEquals(new BlockPos(2, 64, 0), player.getRespawnPosition());
        assertTrue(player.isRespawnForced());
        assertEquals(List.of(SoundEvents.FIRECHARGE_USE), level.sounds);
        assertEquals("§6Spawn point set at Campfire!", player.messages.get(0).getString());
    }

    @Test
    void onTheMainHandCampfireEventsTakesEveryClickBeforeCampfireSpawnEvents() {
        ServerPlayer player = sneaking(new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD)), false);
        player.setYRot(90);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        assertEquals(InteractionResult.SUCCESS, click(player, InteractionHand.MAIN_HAND));
        assertTrue(player.isRespawnForced());
        assertEquals(0, player.getRespawnAngle());
        ServerPlayer walking = sneaking(new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD)), true);
        walking.setShiftKeyDown(false);
        LocalPlayer client = sneaking(new LocalPlayer(new ClientLevel()), true);
        assertEquals(InteractionResult.PASS, click(walking, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, click(client, InteractionHand.MAIN_HAND));
        assertNull(walking.getRespawnPosition());
        assertTrue(walking.messages.isEmpty() && client.messages.isEmpty());
    }

    @Test
    void emptyHandClickOnALitCampfireSetsAPointThatRespawningFallsBackTo() {
        ServerLevel nether = ModLoader.getServer().getLevel(Level.NETHER);
        ServerPlayer player = sneaking(new ServerPlayer(nether), true);
        player.setYRot(45);
        assertEquals(InteractionResult.SUCCESS, click(player, InteractionHand.OFF_HAND));
        assertFalse(player.isRespawnForced());
        assertEquals(45, player.getRespawnAngle());
        ServerPlayer respawned = ModLoader.getServer().respawn(player);
        assertSame(nether, respawned.level());
        assertEquals(new Vec3(2.5, 64, 0.5), respawned.position());
        assertEquals(new BlockPos(2, 64, 0), respawned.getRespawnPosition());
        assertEquals(Level.NETHER, respawned.getRespawnDimension());
    }

    @Test
    void unlitCampfireHeldItemOrStandingClickSetsNoPoint() {
        ServerPlayer unlit = sneaking(new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD)), false);
        ServerPlayer holding = sneaking(new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD)), true);
        holding.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.STICK));
        ServerPlayer standing = sneaking(new ServerPlayer(new ServerLevel(ModLoader.getServer(), Level.OVERWORLD)), true);
        standing.setShiftKeyDown(false);
        for (ServerPlayer p : List.of(unlit, holding, standing)) {
            assertEquals(InteractionResult.PASS, click(p, InteractionHand.OFF_HAND));
            assertNull(p.getRespawnPosition());
        }
    }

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
