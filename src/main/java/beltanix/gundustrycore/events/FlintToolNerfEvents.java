/*
 * Weakens five flint tools, matched by registry ID, through two independent listeners on the game
 * event bus. onAttributeModifier rewrites the item's attack-damage modifiers whenever the stack's
 * attribute modifiers are gathered. onBreakSpeed cuts digging speed while one of these tools is in
 * the main hand. Both first look the item up in NERFED_TOOLS and return at once for any other
 * item.
 */
package beltanix.gundustrycore.events;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Nerf immersivewood flint tools.
 *
 * Attack damage : ×0.5  (patched via ItemAttributeModifierEvent)
 * Mining speed  : ×0.33 (patched via PlayerEvent.BreakSpeed)
 * Durability    : unchanged
 */
@EventBusSubscriber(modid = "gundustrycore")
public class FlintToolNerfEvents {

    /**
     * Tools are matched by registry ID, so these entries match nothing when no items with these
     * IDs are registered.
     */
    private static final Set<ResourceLocation> NERFED_TOOLS = Set.of(
            ResourceLocation.fromNamespaceAndPath("immersivewood", "flint_pickaxe"),
            ResourceLocation.fromNamespaceAndPath("immersivewood", "flint_axe"),
            ResourceLocation.fromNamespaceAndPath("immersivewood", "flint_shovel"),
            ResourceLocation.fromNamespaceAndPath("immersivewood", "flint_sword"),
            ResourceLocation.fromNamespaceAndPath("immersivewood", "flint_hoe")
    );

    @SubscribeEvent
    public static void onAttributeModifier(ItemAttributeModifierEvent event) {
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(event.getItemStack().getItem());
        if (!NERFED_TOOLS.contains(itemId)) return;

        // Halve the attack damage modifier, keeping its id and operation.
        for (var entry : event.getModifiers()) {
            // Only attack-damage entries change, so attack speed and any other modifiers on the
            // same item stay as they are.
            if (entry.attribute().equals(Attributes.ATTACK_DAMAGE)) {
                AttributeModifier original = entry.modifier();
                // Keeping the id lets replaceModifier replace this entry. With an added amount, a
                // modifier of 4.0 becomes 2.0, and the player's own base damage is not scaled.
                AttributeModifier halved = new AttributeModifier(
                        original.id(),
                        original.amount() * 0.5,
                        original.operation()
                );
                event.replaceModifier(entry.attribute(), halved, entry.slot());
            }
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // Only the main-hand item is checked, so a flint tool in the off hand leaves the speed
        // unchanged.
        ItemStack stack = event.getEntity().getMainHandItem();
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!NERFED_TOOLS.contains(itemId)) return;

        // Scales from the original speed, so a speed of 6.0 becomes 1.98.
        event.setNewSpeed(event.getOriginalSpeed() * 0.33f);
    }
}
