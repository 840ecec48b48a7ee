// Stand-in for Minecraft 1.21.1 (client): a GUI draw target; records the items drawn on it.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record ItemDraw(ItemStack stack, float x, float y, float z) {}
    public final List<ItemDraw> items = new ArrayList<>();
}
