package beltanix.gundustrycore.compat;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Every client tick, removes the local player's entry from Immersive Damage Indicators'
 * {@code LAST_ATTACK_SWING} map while the main-hand item is a gun (a subclass of
 * {@code top.ribs.scguns.item.GunItem}).
 *
 * <p>The map is looked up reflectively once; if Immersive Damage Indicators is not
 * present, nothing is done.
 */
@EventBusSubscriber(modid = "gundustrycore", value = Dist.CLIENT)
public class DamageIndicatorGunFix {

    private static final String IDI_CLASS = "toni.immersivedamageindicators.ImmersiveDamageIndicators";
    /**
     * Matched by class name, so this mod needs no compile-time dependency on the guns mod.
     */
    private static final String GUN_ITEM_CLASS = "top.ribs.scguns.item.GunItem";

    /**
     * Stays null when Immersive Damage Indicators is absent or the field can't be read.
     */
    private static Map<UUID, Float> lastSwing;
    /**
     * Set before the lookup runs, so a failed lookup is never retried.
     */
    private static boolean lookedUp = false;

    // Per-Item cache - held items don't change class at runtime, so a negative result
    // (non-gun) doesn't need re-walking the class hierarchy each tick.
    private static final Map<Item, Boolean> IS_GUN = new IdentityHashMap<>();

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // player is null while no world is loaded, for example on the title screen.
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;

        Map<UUID, Float> map = getLastSwingMap();
        if (map == null) return;

        if (isGun(player.getMainHandItem().getItem())) {
            // Runs every tick while a gun is held, so an entry added mid-tick is gone by the end
            // of it.
            map.remove(player.getUUID());
        }
    }

    /** Reflectively grabs IDI's LAST_ATTACK_SWING map on first use and caches it. */
    private static Map<UUID, Float> getLastSwingMap() {
        if (!lookedUp) {
            lookedUp = true;
            try {
                Class<?> idi = Class.forName(IDI_CLASS);
                @SuppressWarnings("unchecked")
                Map<UUID, Float> m = (Map<UUID, Float>) idi.getField("LAST_ATTACK_SWING").get(null);
                lastSwing = m;
            } catch (Throwable t) {
                lastSwing = null;
            }
        }
        return lastSwing;
    }

    // ========================================================================
    // Weapon type detection (class-name based, no compile-time dep on SCGuns)
    // ========================================================================

    private static boolean isGun(Item item) {
        // Caches both true and false per Item instance, so each item's hierarchy is walked only
        // once.
        return IS_GUN.computeIfAbsent(item, DamageIndicatorGunFix::extendsGunItem);
    }

    private static boolean extendsGunItem(Item item) {
        // The walk includes the item's own class, so GunItem itself matches as well as any
        // subclass of it.
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(GUN_ITEM_CLASS)) return true;
        }
        return false;
    }
}
