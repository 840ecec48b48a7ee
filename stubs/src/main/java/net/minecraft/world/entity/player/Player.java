// Stand-in for Minecraft 1.21.1 (host): a player, with the host's interaction path: use on a block, use in the air, break speed, harvest and breaking.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    public final List<Component> messages = new ArrayList<>();
    private boolean shiftKeyDown;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    public void causeFoodExhaustion(float f) { if (!abilities.invulnerable && !level.isClientSide) foodData.addExhaustion(f); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    /**
     * Follows the shift key alone, unlike Minecraft, where crouching is a pose that can differ
     * from the key.
     */
    public boolean isCrouching() { return shiftKeyDown; }
    /**
     * Fixed here, unlike Minecraft, which reads the block interaction range attribute.
     */
    public double blockInteractionRange() { return 4.5; }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public void sendSystemMessage(Component message) { messages.add(message); }

    @Override public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand; }
    @Override public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack); else inventory.offhand = stack;
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        // Only cancellation is read; NeoForge's use-block and use-item settings on the event are
        // ignored.
        PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, hand, hit.getBlockPos(), hit));
        if (event.isCanceled()) return event.getCancellationResult();
        BlockState state = level.getBlockState(hit.getBlockPos());
        if (!(isShiftKeyDown() && (!getMainHandItem().isEmpty() || !getOffhandItem().isEmpty()))) {
            ItemInteractionResult r = state.useItemOn(getItemInHand(hand), level, this, hand, hit);
            if (r.consumesAction()) return r.result();
            if (r == ItemInteractionResult.FAIL) return InteractionResult.FAIL;
            if (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
                InteractionResult r2 = state.useWithoutItem(level, this, hit);
                if (r2.consumesAction()) return r2;
            }
        }
        // Minecraft calls the item's use on the clicked block at this point, not use in the air.
        return useItem(hand);
    }

    public InteractionResult useItem(InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand));
        if (event.isCanceled()) return event.getCancellationResult();
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> r = stack.use(level, this, hand);
        if (r.getObject() != stack) setItemInHand(hand, r.getObject());
        return r.getResult();
    }

    public float getDigSpeed(BlockState state, BlockPos pos) {
        PlayerEvent.BreakSpeed event = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state, getMainHandItem().getDestroySpeed(state), pos));
        return event.isCanceled() ? -1 : event.getNewSpeed();
    }

    public boolean hasCorrectToolForDrops(BlockState state, Level level, BlockPos pos) {
        boolean can = !state.requiresCorrectToolForDrops() || getMainHandItem().isCorrectToolForDrops(state);
        return NeoForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(this, state, level, pos, can)).canHarvest();
    }

    public boolean destroyBlock(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this)).isCanceled()) return false;
        boolean harvest = hasCorrectToolForDrops(state, level, pos);
        getMainHandItem().mineBlock(level, state, pos, this);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        // Drops the block's item itself, unlike Minecraft, which rolls the block's loot table.
        Item drop = state.getBlock().asItem();
        if (harvest && !state.getBlock().properties().noLoot && drop != net.minecraft.world.item.Items.AIR)
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, new ItemStack(drop)));
        return true;
    }
}
