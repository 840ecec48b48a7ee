// Stand-in for Create 6 (JEI): a blank category background of a size.
package com.simibubi.create.compat.jei;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.client.gui.GuiGraphics;

public record EmptyBackground(int getWidth, int getHeight) implements IDrawable {
    public void draw(GuiGraphics graphics, int xOffset, int yOffset) {}
}
