package beltanix.gundustrycore.events;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "gundustrycore", bus = Mod.EventBusSubscriber.Bus.FORGE)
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
        if (stack.m_41619_()) return false;
        
        Item item = stack.m_41720_();
        // The namespace is matched against NERFED_MODS and the full "namespace:path" string
        // against NERFED_ITEMS, so entries must use exactly those formats.
        String modId = ForgeRegistries.ITEMS.getKey(item).m_135827_();
        String itemId = ForgeRegistries.ITEMS.getKey(item).toString();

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
        if (shouldNerf(event.getEntity().m_21205_())) {
            // An absolute speed replaces the computed one instead of scaling it, so the tool's
            // tier makes no difference to breaking speed.
            event.setNewSpeed(1.0f);
        }
    }

    // Overriding the harvest check means blocks broken with the tool yield no drops.
    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        if (shouldNerf(event.getEntity().m_21205_())) {
             // Forces can harvest false
             event.setCanHarvest(false);
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (shouldNerf(event.getItemStack())) {
            event.getToolTip().add(Component.m_237113_("Only usable in crafting").m_130940_(ChatFormatting.RED));
            
            int maxDurability = event.getItemStack().m_41776_();
            int currentDamage = event.getItemStack().m_41773_();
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
            
            event.getToolTip().add(Component.m_237113_("Uses Left: ~" + usesLeft).m_130940_(ChatFormatting.GRAY));
        }
    }

    // Extremely low durability: break the tool in ~10 uses
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ItemStack stack = event.getPlayer().m_21205_();
        if (shouldNerf(stack)) {
            int maxDurability = stack.m_41776_();
            // To break in ~10 uses, we add max/10 damage on top of the 1 automatic hit.
            int durabilityReduction = Math.max(1, maxDurability / 10);
            
            // With a cost of 1 (max below 20) no extra damage is added and the tool only takes its
            // normal wear. With max 250, 24 extra is added per block.
            if (durabilityReduction > 1) {
                // We apply (reduction - 1) to avoid double counting the normal per-block damage
                stack.m_41622_(durabilityReduction - 1, event.getPlayer(), p -> p.m_21190_(p.m_7655_()));
            }
        }
    }

    // --- Waxed Copper Protection ---
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        BlockState state = event.getLevel().m_8055_(event.getPos());

        // Only intercept if the block looks like a waxed copper block
        String blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString();
        // This is a substring match on the registry id, so any block from any mod whose id
        // contains both words is covered.
        if (blockId.contains("waxed") && blockId.contains("copper")) {
            
            // Check if the player is holding a tool that is capable of stripping/waxing off
            boolean isScrapingTool = stack.canPerformAction(net.minecraftforge.common.ToolActions.AXE_WAX_OFF) 
                                  || stack.canPerformAction(net.minecraftforge.common.ToolActions.AXE_STRIP)
                                  || stack.m_204117_(net.minecraft.tags.ItemTags.f_271207_);
            
            // The cancel happens before the message check, so the interaction is blocked even when
            // no message is shown.
            if (isScrapingTool) {
                // Block the scraping interaction
                event.setCanceled(true);
                
                if (!event.getLevel().f_46443_ && event.getEntity() != null) {
                    event.getEntity().m_5661_(Component.m_237113_("§cThe wax is stuck tight! You cannot scrape it."), true);
                }
            }
        }
    }
}
