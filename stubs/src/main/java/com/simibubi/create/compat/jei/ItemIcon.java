// Stand-in for Create 6 (JEI): a category icon showing an item.
package com.simibubi.create.compat.jei;

import java.util.function.Supplier;
import mezz.jei.api.gui.drawable.IDrawable;
import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public class ItemIcon implements IDrawable {
    private final Supplier<ItemStack> stack;
    public ItemIcon(Supplier<ItemStack> stack) { this.stack = stack; }
    public int getWidth() { return 18; }
    public int getHeight() { return 18; }

    public void draw(GuiGraphics graphics, int xOffset, int yOffset) {
        GuiGameElement.of(stack.get()).at(xOffset + 1, yOffset + 1, 0).render(graphics);
    }
}
