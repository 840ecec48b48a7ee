// Stand-in for NeoForge 21.1: one tank of fluid with a capacity and a filter.
package net.neoforged.neoforge.fluids.capability.templates;

import java.util.function.Predicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    protected final Predicate<FluidStack> validator;
    protected FluidStack fluid = FluidStack.EMPTY;
    protected int capacity;

    public FluidTank(int capacity) { this(capacity, e -> true); }
    public FluidTank(int capacity, Predicate<FluidStack> validator) { this.capacity = capacity; this.validator = validator; }

    public boolean isFluidValid(FluidStack stack) { return validator.test(stack); }
    public FluidStack getFluid() { return fluid; }
    public int getFluidAmount() { return fluid.getAmount(); }
    public int getCapacity() { return capacity; }
    public boolean isEmpty() { return fluid.isEmpty(); }
    public void setFluid(FluidStack stack) { fluid = stack; }
    protected void onContentsChanged() {}

    @Override public int getTanks() { return 1; }
    @Override public FluidStack getFluidInTank(int tank) { return fluid; }
    @Override public int getTankCapacity(int tank) { return capacity; }
    @Override public boolean isFluidValid(int tank, FluidStack stack) { return isFluidValid(stack); }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // Matches on the fluid alone, whereas NeoForge's tank also requires equal data components
        // before it adds to existing contents.
        if (resource.isEmpty() || !isFluidValid(resource) || !fluid.isEmpty() && !fluid.is(resource.getFluid())) return 0;
        int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
        if (action.execute() && filled > 0) {
            fluid = resource.copyWithAmount(fluid.getAmount() + filled);
            onContentsChanged();
        }
        return filled;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // Compares only the fluid, whereas NeoForge also compares data components.
        return resource.isEmpty() || !fluid.is(resource.getFluid()) ? FluidStack.EMPTY : drain(resource.getAmount(), action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        int drained = Math.min(fluid.getAmount(), maxDrain);
        FluidStack out = fluid.copyWithAmount(drained);
        if (action.execute() && drained > 0) {
            fluid = fluid.copyWithAmount(fluid.getAmount() - drained);
            if (fluid.isEmpty()) fluid = FluidStack.EMPTY;
            onContentsChanged();
        }
        return out;
    }

    public CompoundTag writeToNBT(HolderLookup.Provider registries, CompoundTag tag) {
        if (!fluid.isEmpty()) {
            // Saves no data components, unlike NeoForge's tank, which saves the full stack.
            tag.putString("FluidName", BuiltInRegistries.FLUID.getKey(fluid.getFluid()).toString());
            tag.putInt("Amount", fluid.getAmount());
        }
        return tag;
    }

    public FluidTank readFromNBT(HolderLookup.Provider registries, CompoundTag tag) {
        fluid = tag.contains("FluidName") ? new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("FluidName"))), tag.getInt("Amount")) : FluidStack.EMPTY;
        return this;
    }
}
