package beltanix.gundustrycore.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Monster AI goal: scans for blocks tagged {@link #ATTRACTS_MOBS} within a
 * radius, path-finds toward the best one, then breaks it when close enough.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class LightAttractionGoal extends Goal {

    /** Every monster gets the goal as it joins a server level. */
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (!event.getLevel().isClientSide() && event.getEntity() instanceof Monster monster)
            monster.goalSelector.addGoal(4, new LightAttractionGoal(monster));
    }

    /**
     * Which blocks are in this tag comes from block tag data. Both the source search and
     * canContinueToUse check it, so a block leaving the tag also stops being a target.
     */
    public static final TagKey<Block> ATTRACTS_MOBS = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("gundustrycore", "attracts_mobs")
    );

    // ── Scan settings ────────────────────────────────────────────────────
    /** Ticks between scan attempts. */
    private static final int SCAN_COOLDOWN = 100;
    /** Random samples per scan. */
    private static final int SAMPLES = 16;
    /** Horizontal scan radius (blocks). */
    private static final int SCAN_RADIUS = 24;
    /** Vertical scan radius (blocks). */
    private static final int SCAN_HEIGHT = 3;
    /** Minimum block-light level to consider a candidate. */
    private static final int MIN_LIGHT = 8;

    // ── Movement / break ─────────────────────────────────────────────────
    private static final double WALK_SPEED = 1.0;
    /**
     * Measured from the eyes to the block center and compared squared: 2.5 * 2.5 = 6.25.
     */
    private static final double REACH_DISTANCE = 2.5;
    /** Ticks to stand facing the torch instead of breaking it (used only when mob griefing is disabled). */
    private static final int LINGER_TIME = 60;

    // ── State ────────────────────────────────────────────────────────────
    private final PathfinderMob mob;
    /** Game-time at which the next scan is allowed. Initialized lazily on the first canUse check. */
    private long nextScanTime = -1;
    /**
     * Set together with path in canUse and cleared in stop; both are non-null while the goal runs.
     */
    private BlockPos targetLight;
    private Path path;
    /** Non-negative once the torch is reached with mob griefing off; goal ends after this time. */
    private long lingerUntil = -1;

    public LightAttractionGoal(PathfinderMob mob) {
        this.mob = mob;
        // Only MOVE is claimed, so goals that need LOOK or TARGET can still run alongside this
        // one.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // An attack target always wins; the goal never starts while the mob has one.
        if (mob.getTarget() != null) return false;

        long gameTime = mob.level().getGameTime();
        RandomSource random = mob.getRandom();

        if (nextScanTime < 0) {
            // Stagger first scan so hordes spawning together don't sync to the same tick.
            nextScanTime = gameTime + random.nextInt(SCAN_COOLDOWN);
            return false;
        }
        if (gameTime < nextScanTime) return false;
        // The cooldown resets before sampling, so a scan that finds nothing still waits the full
        // 100 ticks.
        nextScanTime = gameTime + SCAN_COOLDOWN;

        BlockPos origin = mob.blockPosition();
        BlockPos bestPos = null;
        int bestLight = 0;
        for (int i = 0; i < SAMPLES; i++) {
            // nextInt(49) - 24 gives offsets from -24 to 24; the vertical offset works the same
            // way and gives -3 to 3.
            int dx = random.nextInt(SCAN_RADIUS * 2 + 1) - SCAN_RADIUS;
            int dy = random.nextInt(SCAN_HEIGHT * 2 + 1) - SCAN_HEIGHT;
            int dz = random.nextInt(SCAN_RADIUS * 2 + 1) - SCAN_RADIUS;
            BlockPos pos = origin.offset(dx, dy, dz);
            // Unloaded positions are skipped so the scan never forces a chunk to load.
            if (!mob.level().isLoaded(pos)) continue;
            int light = mob.level().getBrightness(LightLayer.BLOCK, pos);
            // bestLight starts at 0, so fully dark samples never set bestPos. With a strict
            // comparison, the first of several equal samples wins.
            if (light > bestLight) {
                bestLight = light;
                bestPos = pos;
            }
        }

        // Because light is at least 8, the search radius in findLightSource is at most 7, which is
        // a 15x15x15 cube.
        if (bestPos == null || bestLight < MIN_LIGHT) return false;

        // Scan typically samples air positions near the torch, so bestPos is a lit spot,
        // not any tagged block itself. Search around it for the actual tagged source —
        // tag membership also filters out non-tagged lights like lava and glowstone,
        // leaving only what the tag represents.
        BlockPos source = findLightSource(bestPos, bestLight);
        if (source == null) return false;

        // Reject if any solid block stands between the mob and the light source.
        if (!hasClearSight(mob.getEyePosition(), source)) return false;

        // Accuracy 1 lets the path end next to the source. That is why the end node is checked for
        // reach below.
        Path newPath = mob.getNavigation().createPath(source, 1);
        if (newPath == null) return false;
        Node end = newPath.getEndNode();
        if (end == null) return false;
        // Estimated eye position when standing on the end node: the block center plus eye height.
        Vec3 eyesAtEnd = new Vec3(end.x + 0.5, end.y + mob.getEyeHeight(), end.z + 0.5);
        if (!isInReach(eyesAtEnd, source)) return false;

        this.targetLight = source;
        this.path = newPath;
        return true;
    }

    @Override
    public void start() {
        // Clears any linger deadline left over from an earlier run.
        lingerUntil = -1;
        mob.getNavigation().moveTo(path, WALK_SPEED);
    }

    @Override
    public void tick() {
        // While lingering, nothing happens here; canContinueToUse ends the goal once lingerUntil
        // passes.
        if (lingerUntil >= 0) return;

        Vec3 torchCenter = Vec3.atCenterOf(targetLight);
        Vec3 eyes = mob.getEyePosition();

        // Keep walking until the torch is within reach and in sight.
        if (!isInReach(eyes, targetLight) || !hasClearSight(eyes, targetLight)) return;

        mob.getNavigation().stop();
        mob.getLookControl().setLookAt(torchCenter);

        if (mob.level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING)) {
            mob.swing(InteractionHand.MAIN_HAND);
            // No drops. On the next check the block no longer has the tag, so the goal stops.
            mob.level().destroyBlock(targetLight, false);
        } else {
            lingerUntil = mob.level().getGameTime() + LINGER_TIME;
        }
    }

    @Override
    public boolean canContinueToUse() {
        if (targetLight == null) return false;
        if (mob.getTarget() != null) return false;
        if (!mob.level().getBlockState(targetLight).is(ATTRACTS_MOBS)) return false;
        if (lingerUntil >= 0) return mob.level().getGameTime() < lingerUntil;
        // Once navigation finishes and no linger has started, the goal ends even if the block was
        // never reached.
        return !mob.getNavigation().isDone();
    }

    @Override
    public void stop() {
        targetLight = null;
        path = null;
        lingerUntil = -1;
        mob.getNavigation().stop();
    }

    /**
     * Finds the tagged source for a detected light. {@code lightPos} is a scan sample
     * near the actual source; {@code light} is its block-light reading. Light at distance N
     * must come from a source with at least {@code 15 - N} emission, so searching a cube of
     * radius {@code 15 - light} is guaranteed to include the source if one is tagged. Natural
     * lights that never appear in the tag (lava, glowstone, fire, …) are ignored by the
     * {@code is(ATTRACTS_MOBS)} filter.
     */
    private BlockPos findLightSource(BlockPos lightPos, int light) {
        // Example: light 12 gives radius 3, a 7x7x7 cube around the sample. Light 15 checks only
        // the sample itself.
        int radius = 15 - light;
        BlockPos min = lightPos.offset(-radius, -radius, -radius);
        BlockPos max = lightPos.offset(radius, radius, radius);
        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
            if (mob.level().getBlockState(pos).is(ATTRACTS_MOBS)) {
                // betweenClosed reuses one mutable position, so it has to be copied before it is
                // returned.
                return pos.immutable();
            }
        }
        return null;
    }

    private boolean hasClearSight(Vec3 eyes, BlockPos torch) {
        // The ray uses collision shapes and ignores fluids. Any block hit before the center counts
        // as blocked.
        HitResult hit = mob.level().clip(new ClipContext(
                eyes,
                Vec3.atCenterOf(torch),
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                mob
        ));
        return hit.getType() == HitResult.Type.MISS;
    }

    private boolean isInReach(Vec3 eyes, BlockPos torch) {
        return eyes.distanceToSqr(Vec3.atCenterOf(torch)) <= REACH_DISTANCE * REACH_DISTANCE;
    }
}
