/*
 * Exposes a bucket stack as a one-tank fluid container for tannin water, with two states: empty
 * vanilla bucket or tannin water bucket. fill and drain move one whole bucket volume or nothing.
 * On execute they replace the held ItemStack rather than change it, so callers must read
 * getContainer afterwards to get the resulting stack. Simulated calls report the same amount
 * without touching the container.
 */
package beltanix.gundustrycore.fluids;

import beltanix.gundustrycore.items.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class TanninBucketFluidHandler implements IFluidHandlerItem {

    /**
     * Not final, because fill and drain swap it for a new stack.
     */
    private ItemStack container;

    public TanninBucketFluidHandler(ItemStack container) {
        this.container = container;
    }

    /**
     * Fullness comes from the item type alone, so no fluid amount is stored.
     */
    private boolean isFull() {
        return container.is(ModItems.TANNIN_WATER_BUCKET.get());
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
        // The tank index is ignored because there is only one tank.
        return isFull() ? new FluidStack(ModFluids.TANNIN_WATER.get(), FluidType.BUCKET_VOLUME) : FluidStack.EMPTY;
    }

    @Override
    public int getTankCapacity(int tank) {
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return stack.getFluid() == ModFluids.TANNIN_WATER.get();
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // Only a single empty vanilla bucket accepts fluid, so a stack of two buckets is refused.
        if (container.getCount() != 1 || isFull() || !container.is(Items.BUCKET)) return 0;
        // Offering more than a bucket still takes exactly one, so an offer of 1500 mB returns
        // 1000.
        if (resource.getAmount() < FluidType.BUCKET_VOLUME || resource.getFluid() != ModFluids.TANNIN_WATER.get()) return 0;

        if (action.execute()) {
            container = new ItemStack(ModItems.TANNIN_WATER_BUCKET.get());
        }
        return FluidType.BUCKET_VOLUME;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // Checks the amount and the fluid here, then hands off to the amount-only drain for the
        // stack-size check and the swap.
        if (resource.getAmount() < FluidType.BUCKET_VOLUME || !isFull()) return FluidStack.EMPTY;
        if (resource.getFluid() != ModFluids.TANNIN_WATER.get()) return FluidStack.EMPTY;
        return drain(FluidType.BUCKET_VOLUME, action);
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        // A request below one bucket returns empty rather than a partial amount, so asking for 500
        // drains nothing.
        if (!isFull() || maxDrain < FluidType.BUCKET_VOLUME || container.getCount() != 1) return FluidStack.EMPTY;

        FluidStack result = new FluidStack(ModFluids.TANNIN_WATER.get(), FluidType.BUCKET_VOLUME);
        if (action.execute()) {
            container = new ItemStack(Items.BUCKET);
        }
        return result;
    }
}
