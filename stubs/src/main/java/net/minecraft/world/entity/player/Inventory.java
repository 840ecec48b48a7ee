// Stand-in for Minecraft 1.21.1 (host): a player's 36 slots and offhand.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public ItemStack offhand = ItemStack.EMPTY;
    public int selected;
    private final Player player;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public int countItem(Item item) { return items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum() + (offhand.is(item) ? offhand.getCount() : 0); }

    /**
     * Merges in slot order and puts any rest whole into one empty slot, unlike Minecraft, which
     * tries the selected slot and offhand first and caps each slot at its stack limit.
     */
    public boolean add(ItemStack stack) {
        for (ItemStack s : items)
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack) && s.getCount() < s.getMaxStackSize()) {
                int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
                s.grow(n); stack.shrink(n);
                if (stack.isEmpty()) return true;
            }
        for (int i = 0; i < items.size(); i++)
            if (items.get(i).isEmpty()) { items.set(i, stack.copy()); stack.setCount(0); return true; }
        return false;
    }

    public void placeItemBackInInventory(ItemStack stack) {
        if (!add(stack) && !stack.isEmpty()) player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
    }
}
