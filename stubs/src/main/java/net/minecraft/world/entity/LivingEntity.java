// Stand-in for Minecraft 1.21.1 (host): an entity with health, attributes, hands and item use.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;
    private int useItemRemaining;
    public boolean swinging;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        type.getDefaultAttributes().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        health = getMaxHealth();
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
    public float getMaxHealth() { return (float) getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public boolean isBaby() { return false; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }
    /**
     * Only sets the flag here; the game also starts the swing timer and sends the arm animation to
     * watching clients.
     */
    public void swing(InteractionHand hand) { swinging = true; }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack; usedHand = hand; useItemRemaining = stack.getUseDuration(this);
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public InteractionHand getUsedItemHand() { return usedHand; }
    public void releaseUsingItem() { if (isUsingItem()) useItem.releaseUsing(level, this, useItemRemaining); stopUsingItem(); }
    public void stopUsingItem() { if (!useItem.isEmpty()) useItem.onStopUsing(this, useItemRemaining); useItem = ItemStack.EMPTY; useItemRemaining = 0; }
    protected void completeUsingItem() { setItemInHand(usedHand, useItem.finishUsingItem(level, this)); stopUsingItem(); }

    // As the game's: the use follows the same item in the used hand and stops, without releaseUsing, once it is gone.
    @Override public void tick() {
        if (!isUsingItem()) return;
        ItemStack held = getItemInHand(usedHand);
        if (!held.is(useItem.getItem())) { stopUsingItem(); return; }
        useItem = held;
        if (--useItemRemaining <= 0) completeUsingItem();
    }

    /**
     * Drops the type's loot and removes the entity at once, unlike the game, which deals generic
     * kill damage so death events, the death animation and other drops run.
     */
    public void kill() {
        if (!level.isClientSide && level.getServer() != null)
            for (ItemStack drop : level.getServer().getLootTable(getType().getDefaultLootTable().location()).getRandomItems())
                level.addFreshEntity(new ItemEntity(level, getX(), getY(), getZ(), drop));
        health = 0;
        discard();
    }
}
