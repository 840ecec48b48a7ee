/*
 * Lets a player scrape an item instantly by holding a knife-tagged item in one hand and the item
 * in the other, then right-clicking air or a block. Both handlers call tryScrape, which finds a
 * scraping recipe for the other hand's stack. On the server it takes one item from that stack,
 * gives the result to the inventory, plays a sound and damages the knife. When tryScrape reports a
 * scrape, the interaction is cancelled with success.
 */
package beltanix.gundustrycore.tools;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Handles right-clicking with a knife (any item in the knife tag that is not a
 * {@link HideScraperItem}) to instantly scrape the item held in the other hand,
 * using a matching scraping recipe.
 */
@EventBusSubscriber(modid = "gundustrycore")
public class HideScrapingEvents
{
    public static final TagKey<Item> KNIVES = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "tools/knife"));

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event)
    {
        if(tryScrape(event.getLevel(), event.getEntity(), event.getHand()))
        {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event)
    {
        if(tryScrape(event.getLevel(), event.getEntity(), event.getHand()))
        {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    private static boolean tryScrape(Level level, Player player, InteractionHand hand)
    {
        // Flips the hand with XOR 1: main hand (ordinal 0) becomes off hand (1), and the reverse.
        // This needs InteractionHand to have exactly those two constants in that order.
        InteractionHand otherHand = InteractionHand.values()[hand.ordinal() ^ 1];
        ItemStack knifeStack = player.getItemInHand(hand);
        ItemStack hideStack = player.getItemInHand(otherHand);

        // A HideScraperItem is rejected before the tag check, even if it carries the knife tag.
        if(knifeStack.getItem() instanceof HideScraperItem)
            return false;
        if(!knifeStack.is(KNIVES))
            return false;

        // The other hand's stack is wrapped in a one-slot inventory so the recipe manager can test
        // it.
        ScrapingRecipe.ScrapingInv inv = new ScrapingRecipe.ScrapingInv(hideStack);
        Optional<RecipeHolder<ScrapingRecipe>> recipe = level.getRecipeManager().getRecipeFor(
            ModProcessingRecipes.SCRAPING.getType(), inv, level);

        if(recipe.isEmpty())
            return false;
        // The client claims a click that will scrape, so it does not go on to use the item too,
        // and changes nothing: only the server scrapes.
        if(level.isClientSide)
            return true;

        ItemStack result = recipe.get().value().assemble(inv, level.registryAccess());

        // The input is shrunk before the result is handed over. placeItemBackInInventory adds a
        // copy of the result to the inventory and drops what does not fit.
        hideStack.shrink(1);
        player.getInventory().placeItemBackInInventory(result.copy());
        // A null player makes everyone nearby hear the sound, including the scraper.
        level.playSound(null, player.blockPosition(), SoundEvents.SHEEP_SHEAR, SoundSource.PLAYERS, 0.6F, 1.2F);

        // Damage the knife
        if(knifeStack.isDamageableItem())
        {
            // The slot tells hurtAndBreak which hand's stack to remove and show breaking for if
            // the knife breaks.
            EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            knifeStack.hurtAndBreak(1, player, slot);
        }

        return true;
    }
}
