package beltanix.gundustrycore.events;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "gundustrycore")
public class ToolNerfEvents {

    // --- Configuration ---
    // You can easily add additional mods here (mod IDs)
    private static final List<String> NERFED_MODS = List.of(
        "minecraft"
    );

    // You can also add specific items if you don't want to block the entire mod
    private static final List<String> NERFED_ITEMS = List.of(
        "ae2:certus_quartz_pickaxe", "ae2:certus_quartz_axe", "ae2:certus_quartz_hoe", "ae2:certus_quartz_shovel", "ae2:certus_quartz_sword",
        "ae2:nether_quartz_pickaxe", "ae2:nether_quartz_axe", "ae2:nether_quartz_hoe", "ae2:nether_quartz_shovel", "ae2:nether_quartz_sword",
        "ae2:fluix_pickaxe", "ae2:fluix_axe", "ae2:fluix_hoe", "ae2:fluix_shovel", "ae2:fluix_sword",
        "scguns:anthralite_pickaxe", "scguns:anthralite_axe", "scguns:anthralite_hoe", "scguns:anthralite_shovel", "scguns:anthralite_sword",
        "immersiveengineering:pickaxe_steel", "immersiveengineering:axe_steel", "immersiveengineering:hoe_steel", "immersiveengineering:shovel_steel", "immersiveengineering:sword_steel"
    );

    // --- Mechanics ---

    private static boolean shouldNerf(ItemStack stack) {
        if (stack.isEmpty()) return false;
        
        Item item = stack.getItem();
        // The namespace is matched against NERFED_MODS and the full "namespace:path" string
        // against NERFED_ITEMS, so entries must use exactly those formats.
        String modId = BuiltInRegistries.ITEM.getKey(item).getNamespace();
        String itemId = BuiltInRegistries.ITEM.getKey(item).toString();

        // Use contains for mods, and direct contains for the explicit items
        boolean isTargeted = NERFED_MODS.contains(modId) || NERFED_ITEMS.contains(itemId);
        // We also verify it's actually a tool just in case they target the whole mod
        boolean isTool = item instanceof DiggerItem || item instanceof HoeItem;

        // Both conditions must hold: a listed item whose class is neither DiggerItem nor HoeItem
        // is left alone here.
        return isTargeted && isTool;
    }

    // Override the breaking speed to 1.0
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        if (shouldNerf(event.getEntity().getMainHandItem())) {
            // An absolute speed replaces the computed one instead of scaling it, so the tool's
            // tier makes no difference to breaking speed.
            event.setNewSpeed(1.0f);
        }
    }

    // Overriding the harvest check means blocks broken with the tool yield no drops.
    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        if (shouldNerf(event.getEntity().getMainHandItem())) {
             // Forces can harvest false
             event.setCanHarvest(false);
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (shouldNerf(event.getItemStack())) {
            event.getToolTip().add(Component.literal("Only usable in crafting").withStyle(ChatFormatting.RED));
            
            int maxDurability = event.getItemStack().getMaxDamage();
            int currentDamage = event.getItemStack().getDamageValue();
            // This uses the same per-block cost as onBlockBreak. With max 250 and damage 50, the
            // cost is 25 and 200 / 25 = 8 uses. With max below 20 the cost is 1, so uses equal the
            // remaining durability.
            int durabilityReduction = Math.max(1, maxDurability / 10);
            int usesLeft = (maxDurability - currentDamage) / durabilityReduction;
            
            // Integer division rounds down, so 10 remaining at cost 25 gives 0. Only a stack with
            // durability left is raised to 1. An item with max 0 still shows 0.
            if (usesLeft < 1 && currentDamage < maxDurability) {
                usesLeft = 1; // Show at least 1 use if it's not completely broken
            }
            
            event.getToolTip().add(Component.literal("Uses Left: ~" + usesLeft).withStyle(ChatFormatting.GRAY));
        }
    }

    // Extremely low durability: break the tool in ~10 uses
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ItemStack stack = event.getPlayer().getMainHandItem();
        if (shouldNerf(stack)) {
            int maxDurability = stack.getMaxDamage();
            // To break in ~10 uses, we add max/10 damage on top of the 1 automatic hit.
            int durabilityReduction = Math.max(1, maxDurability / 10);
            
            // With a cost of 1 (max below 20) no extra damage is added and the tool only takes its
            // normal wear. With max 250, 24 extra is added per block.
            if (durabilityReduction > 1) {
                // We apply (reduction - 1) to avoid double counting the normal per-block damage
                stack.hurtAndBreak(durabilityReduction - 1, event.getPlayer(), EquipmentSlot.MAINHAND);
            }
        }
    }

    // --- Waxed Copper Protection ---
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        BlockState state = event.getLevel().getBlockState(event.getPos());

        // Only intercept if the block looks like a waxed copper block
        String blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        // This is a substring match on the registry id, so any block from any mod whose id
        // contains both words is covered.
        if (blockId.contains("waxed") && blockId.contains("copper")) {
            
            // Check if the player is holding a tool that is capable of stripping/waxing off
            boolean isScrapingTool = stack.canPerformAction(net.neoforged.neoforge.common.ItemAbilities.AXE_WAX_OFF) 
                                  || stack.canPerformAction(net.neoforged.neoforge.common.ItemAbilities.AXE_STRIP)
                                  || stack.is(net.minecraft.tags.ItemTags.AXES);
            
            // The cancel happens before the message check, so the interaction is blocked even when
            // no message is shown.
            if (isScrapingTool) {
                // Block the scraping interaction
                event.setCanceled(true);
                
                if (!event.getLevel().isClientSide && event.getEntity() != null) {
                    event.getEntity().displayClientMessage(Component.literal("§cThe wax is stuck tight! You cannot scrape it."), true);
                }
            }
        }
    }
}
