// Stand-in for Catnip: draws game objects (here items) in GUIs.
package net.createmod.catnip.gui.element;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public class GuiGameElement {
    public static GuiItemRenderBuilder of(ItemStack stack) { return new GuiItemRenderBuilder(stack); }

    public static class GuiItemRenderBuilder {
        private final ItemStack stack;
        private float x, y, z;
        GuiItemRenderBuilder(ItemStack stack) { this.stack = stack; }

        public GuiItemRenderBuilder at(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        /**
         * This stub only records the stack and position on the graphics and draws nothing, unlike
         * Catnip, which renders the item.
         */
        public void render(GuiGraphics graphics) { graphics.items.add(new GuiGraphics.ItemDraw(stack, x, y, z)); }
    }
}
