package beltanix.gundustrycore.events;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Charges exhaustion to the player each tick they spend mining (breaking blocks).
 *
 * Debounced to once per server tick: {@link PlayerEvent.BreakSpeed} can fire multiple times
 * per tick and would otherwise inflate the drain by the per-tick fire count.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class MiningHungerEvents {

    private static final float EXHAUSTION_PER_SECOND = 0.05f;
    /**
     * Charged once per tick: 0.0025 × 20 ticks = 0.05 exhaustion per second of mining.
     */
    private static final float EXHAUSTION_PER_TICK = 0.0025f;

    /**
     * Weak keys let players who leave drop out without explicit cleanup.
     */
    private static final Map<Player, Long> LAST_CHARGED_TICK = new WeakHashMap<>();

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        // Exhaustion is charged on the server only, so the client never counts it twice.
        if (player.level().isClientSide()) return;

        long gameTime = player.level().getGameTime();
        Long lastTick = LAST_CHARGED_TICK.get(player);
        // Already charged this game tick; later calls within the tick add nothing.
        if (lastTick != null && lastTick == gameTime) return;

        LAST_CHARGED_TICK.put(player, gameTime);
        player.causeFoodExhaustion(EXHAUSTION_PER_TICK);
    }
}
