// Stand-in for NeoForge 21.1: a fixed number of item slots.
package net.neoforged.neoforge.items;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected final List<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    @Override public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty()) return ItemStack.EMPTY;
        ItemStack existing = stacks.get(slot);
        if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) return stack;
        // Capped only by the stack's max size, whereas NeoForge also applies the slot limit,
        // checks isItemValid and calls onContentsChanged.
        int n = Math.min(stack.getMaxStackSize() - existing.getCount(), stack.getCount());
        if (n <= 0) return stack;
        if (!simulate) { if (existing.isEmpty()) stacks.set(slot, stack.copyWithCount(n)); else existing.grow(n); }
        return n == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - n);
    }
}
