/*
 * Presents a wooden bucket stack as a one-tank fluid handler whose whole state is one data
 * component on the stack. Reads go through getContent, which falls back to EMPTY when the
 * component is absent, and writes go through setContent. Filling and draining are all-or-nothing
 * in units of exactly one bucket volume, and only a stack of one bucket can change.
 */
package beltanix.gundustrycore.tools;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class WoodenBucketFluidHandler implements IFluidHandlerItem {

    private ItemStack container;

    public WoodenBucketFluidHandler(ItemStack container) {
        this.container = container;
    }

    private WoodenBucketContent getContent() {
        return container.getOrDefault(ModDataComponents.WOODEN_BUCKET_CONTENT, WoodenBucketContent.EMPTY);
    }

    private void setContent(WoodenBucketContent content) {
        // Removing the component for EMPTY, instead of storing it, leaves an emptied bucket
        // without the component, the same as one never filled.
        if (content == WoodenBucketContent.EMPTY) {
            container.remove(ModDataComponents.WOODEN_BUCKET_CONTENT);
        } else {
            container.set(ModDataComponents.WOODEN_BUCKET_CONTENT, content);
        }
    }

    @Override
    public ItemStack getContainer() {
        return container;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        WoodenBucketContent content = getContent();
        Fluid fluid = content.getFluid();
        // Both null and Fluids.EMPTY from getFluid count as an empty tank.
        if (fluid != null && fluid != Fluids.EMPTY) {
            return new FluidStack(fluid, FluidType.BUCKET_VOLUME);
        }
        return FluidStack.EMPTY;
    }

    @Override
    public int getTankCapacity(int tank) {
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return WoodenBucketContent.fromFluid(stack.getFluid()) != null;
    }

    @Override
    public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
        // The component belongs to the whole stack, so filling a stack of several would fill them
        // all from one bucket's worth; such stacks accept nothing.
        if (container.getCount() != 1) {
            return 0;
        }

        if (getContent() != WoodenBucketContent.EMPTY) {
            return 0;
        }

        // Partial fills are refused: 999 mB returns 0, while 1500 mB reports 1000 taken and leaves
        // the rest to the caller.
        if (resource.getAmount() < FluidType.BUCKET_VOLUME) {
            return 0;
        }

        WoodenBucketContent newContent = WoodenBucketContent.fromFluid(resource.getFluid());
        if (newContent == null) {
            return 0;
        }

        // A simulated fill still returns the full volume, so callers can test acceptance without
        // changing the stack.
        if (action.execute()) {
            setContent(newContent);
        }
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action) {
        if (resource.getAmount() < FluidType.BUCKET_VOLUME || getContent() == WoodenBucketContent.EMPTY) {
            return FluidStack.EMPTY;
        }
        // This runs after the empty test, so getFluid belongs to real content here; a different
        // fluid drains nothing.
        if (!resource.getFluid().isSame(getContent().getFluid())) {
            return FluidStack.EMPTY;
        }
        return drain(FluidType.BUCKET_VOLUME, action);
    }

    @Override
    public FluidStack drain(int maxDrain, IFluidHandler.FluidAction action) {
        WoodenBucketContent content = getContent();
        if (content == WoodenBucketContent.EMPTY || maxDrain < FluidType.BUCKET_VOLUME) {
            return FluidStack.EMPTY;
        }

        if (container.getCount() != 1) {
            return FluidStack.EMPTY;
        }

        FluidStack result = new FluidStack(content.getFluid(), FluidType.BUCKET_VOLUME);

        if (action.execute()) {
            setContent(WoodenBucketContent.EMPTY);
        }
        return result;
    }
}
