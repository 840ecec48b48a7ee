package beltanix.gundustrycore.events;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * Sets the max health of the listed mobs to 30 (15 hearts).
 * Baby zombies among them get a permanent modifier lowering max health by 10 (5 hearts),
 * and their current health is clamped to the new maximum.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class ModMobHealth {

    /**
     * Replaces the default base max health for every type in BUFFED_MOBS.
     */
    private static final double NEW_MAX_HEALTH = 30.0;
    private static final double BABY_HEALTH_PENALTY = -10.0; // 5 hearts less

    private static final ResourceLocation BABY_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("gundustrycore", "baby_zombie_health");

    /**
     * WITHER_SKELETON is not a Zombie, so it gets the 30 max health but never the baby penalty.
     */
    private static final List<EntityType<? extends LivingEntity>> BUFFED_MOBS = List.of(
            EntityType.ZOMBIE, EntityType.HUSK, EntityType.DROWNED,
            EntityType.ZOMBIE_VILLAGER, EntityType.WITHER_SKELETON
    );

    // A mod-bus event: the mod class adds this listener to the mod bus, since this class is
    // registered on the game bus.
    public static void onModifyAttributes(EntityAttributeModificationEvent event) {
        for (EntityType<? extends LivingEntity> type : BUFFED_MOBS) {
            // Sets the base value, so the modifiers added in onEntityJoin still apply on top of
            // it.
            event.add(type, Attributes.MAX_HEALTH, NEW_MAX_HEALTH);
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Server side only. Attribute changes reach the client through normal syncing.
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof Zombie zombie)) return;
        if (!zombie.isBaby()) return;
        // Other Zombie subclasses, such as zombified piglins, are skipped.
        if (!BUFFED_MOBS.contains(zombie.getType())) return;

        AttributeInstance maxHealth = zombie.getAttribute(Attributes.MAX_HEALTH);
        // A permanent modifier is saved with the entity, so a baby zombie that reloads would
        // otherwise get it twice. Applied once: 30 - 10 = 20 max health.
        if (maxHealth == null || maxHealth.hasModifier(BABY_MODIFIER_ID)) return;

        maxHealth.addPermanentModifier(new AttributeModifier(
                BABY_MODIFIER_ID,
                BABY_HEALTH_PENALTY,
                AttributeModifier.Operation.ADD_VALUE
        ));
        // Current health can still be 30 after the maximum drops to 20, so it is lowered to match.
        if (zombie.getHealth() > zombie.getMaxHealth()) {
            zombie.setHealth(zombie.getMaxHealth());
        }
    }
}
