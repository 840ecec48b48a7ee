// Stand-in for Minecraft 1.21.1 (host): the integrated server: its levels, loot tables and respawning.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<ResourceLocation, LootTable> lootTables = new HashMap<>();

    public MinecraftServer() {
        // Only the overworld and the nether exist here; the game also creates the End.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
    }

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

    public LootTable getLootTable(ResourceLocation id) {
        // The load event fires lazily on the first lookup of each id here, unlike the game, which
        // fires it while data packs load.
        return lootTables.computeIfAbsent(id, k -> NeoForge.EVENT_BUS.post(new LootTableLoadEvent(k, new LootTable())).getTable());
    }

    /**
     * In the game, respawning lives in the player list and copies the old player's data; here only
     * the respawn point can carry over.
     */
    public ServerPlayer respawn(ServerPlayer old) {
        BlockPos pos = old.getRespawnPosition();
        ServerLevel level = getLevel(old.getRespawnDimension());
        DimensionTransition t = pos == null || level == null ? new DimensionTransition(overworld(), Vec3.atBottomCenterOf(BlockPos.ZERO), Vec3.ZERO, 0, 0, DimensionTransition.DO_NOTHING)
                : old.isRespawnForced() ? new DimensionTransition(level, Vec3.atBottomCenterOf(pos), Vec3.ZERO, old.getRespawnAngle(), 0, DimensionTransition.DO_NOTHING)
                : DimensionTransition.missingRespawnBlock(overworld(), old, DimensionTransition.DO_NOTHING);
        PlayerRespawnPositionEvent event = NeoForge.EVENT_BUS.post(new PlayerRespawnPositionEvent(old, t, t, false));
        t = event.getDimensionTransition();
        ServerPlayer player = new ServerPlayer(t.newLevel());
        player.setPos(t.pos());
        player.setYRot(t.yRot());
        if (event.copyOriginalSpawnPosition())
            player.setRespawnPosition(old.getRespawnDimension(), old.getRespawnPosition(), old.getRespawnAngle(), old.isRespawnForced(), false);
        old.discard();
        t.newLevel().addFreshEntity(player);
        t.postDimensionTransition().onTransition(player);
        return player;
    }
}
