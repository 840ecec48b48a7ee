package beltanix.gundustrycore.tools;

import beltanix.gundustrycore.tools.ModDataComponents.ProcessingItem;

import java.util.Optional;

import com.simibubi.create.foundation.item.render.SimpleCustomRenderer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * A knife that scrapes the item held in the other hand: using it takes one of that item into the
 * knife's PROCESSING_ITEM component, and when the use completes the scraping result goes to the
 * player.
 */
public class HideScraperItem extends TieredItem
{
    /**
     * Ticks the knife has to be held in use before the scrape completes.
     */
    private static final int USE_DURATION = 40;

    public HideScraperItem(Tier tier, Properties properties)
    {
        super(tier, properties);
    }

    /**
     * Main-hand modifiers built as vanilla weapons build theirs: the tier's damage bonus plus the
     * given damage, and the given speed added to the player's base.
     */
    public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed)
    {
        return ItemAttributeModifiers.builder()
            .add(Attributes.ATTACK_DAMAGE,
                new AttributeModifier(BASE_ATTACK_DAMAGE_ID, attackDamage + tier.getAttackDamageBonus(), AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND)
            .add(Attributes.ATTACK_SPEED,
                new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND)
            .build();
    }

    /**
     * Create's SimpleCustomRenderer marks the knife as custom-rendered, so the game hands it to the
     * renderer, which draws the processing item and switches to the knife's open model,
     * {@code <namespace>:item/<knife>_open}, while it is in use.
     */
    public void registerExtension(RegisterClientExtensionsEvent event)
    {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        HideScraperItemRenderer renderer = new HideScraperItemRenderer(
            ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath() + "_open"));
        event.registerItem(SimpleCustomRenderer.create(this, renderer), this);
    }

    private static Optional<RecipeHolder<ScrapingRecipe>> findRecipe(Level level, ItemStack stack)
    {
        return level.getRecipeManager().getRecipeFor(
            ModProcessingRecipes.SCRAPING.getType(), new ScrapingRecipe.ScrapingInv(stack), level);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand)
    {
        ItemStack knife = player.getItemInHand(hand);
        ItemStack other = player.getItemInHand(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);

        // Nothing scrapable in the other hand: the use passes on.
        if(findRecipe(level, other).isEmpty())
            return InteractionResultHolder.pass(knife);

        // One item goes into the knife until the use completes or is let go.
        if(!level.isClientSide)
            knife.set(ModDataComponents.PROCESSING_ITEM, new ProcessingItem(other.split(1)));
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(knife);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity)
    {
        return USE_DURATION;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity)
    {
        ProcessingItem processing = stack.remove(ModDataComponents.PROCESSING_ITEM);
        if(level.isClientSide || processing == null || !(entity instanceof Player player))
            return stack;

        Optional<RecipeHolder<ScrapingRecipe>> recipe = findRecipe(level, processing.item());
        // A recipe that went away gives the item back rather than losing it.
        ItemStack result = recipe.isPresent()
            ? recipe.get().value().assemble(new ScrapingRecipe.ScrapingInv(processing.item()), level.registryAccess())
            : processing.item();
        player.getInventory().placeItemBackInInventory(result);
        level.playSound(null, player.blockPosition(), SoundEvents.SHEEP_SHEAR, SoundSource.PLAYERS, 0.6F, 1.2F);
        stack.hurtAndBreak(1, player, player.getUsedItemHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        return stack;
    }

    @Override
    public void onStopUsing(ItemStack stack, LivingEntity entity, int count)
    {
        // The use stopped before it completed (let go, or the knife left the hand): the item comes
        // back unscraped.
        ProcessingItem processing = stack.remove(ModDataComponents.PROCESSING_ITEM);
        if(!entity.level().isClientSide && processing != null && entity instanceof Player player)
            player.getInventory().placeItemBackInInventory(processing.item());
    }
}
