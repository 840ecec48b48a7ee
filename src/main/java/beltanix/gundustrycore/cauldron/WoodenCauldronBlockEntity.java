/*
 * Holds up to 1000 mB of water or tannin water for a wooden cauldron and mirrors the tank into the
 * block's CONTENTS and HALF state properties. Each method that changes the tank, and the tank's
 * own change hook, ends in syncToBlockState. That method marks the entity dirty and, on the
 * server, rewrites the block state and notifies clients. The tank is saved under "Tank", and the
 * same data is sent as the client update tag and packet, so both sides read it through
 * loadAdditional.
 */
package beltanix.gundustrycore.cauldron;

import beltanix.gundustrycore.fluids.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.Nullable;

public class WoodenCauldronBlockEntity extends BlockEntity {

    /**
     * Also the amount every fill method sets and the base of the HALF threshold, which is 1000 / 2
     * = 500 mB.
     */
    public static final int CAPACITY_MB = 1000;

    /**
     * Only fluids passing isFluidAllowed get in. Changes made through the handler, such as fills
     * by outside callers, resync the block state through this hook.
     */
    private final FluidTank tank = new FluidTank(CAPACITY_MB, this::isFluidAllowed) {
        @Override
        protected void onContentsChanged() {
            syncToBlockState();
        }
    };

    public WoodenCauldronBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntityTypes.WOODEN_CAULDRON.get(), pos, blockState);
    }

    /**
     * Any other fluid is refused by the tank's validator, so getFluidHandler cannot be used to
     * fill the cauldron with anything else.
     */
    private boolean isFluidAllowed(FluidStack stack) {
        Fluid fluid = stack.getFluid();
        return fluid == Fluids.WATER || fluid == ModFluids.TANNIN_WATER.get();
    }

    public IFluidHandler getFluidHandler() {
        return tank;
    }

    /**
     * Any non-empty fluid that isn't tannin water reports WATER; that holds because the validator
     * admits only these two fluids.
     */
    public CauldronContents getContents() {
        if (tank.isEmpty()) {
            return CauldronContents.EMPTY;
        }
        return tank.getFluid().getFluid() == ModFluids.TANNIN_WATER.get()
            ? CauldronContents.TANNIN_WATER
            : CauldronContents.WATER;
    }

    public int getAmount() {
        return tank.getFluidAmount();
    }

    public boolean isEmpty() {
        return tank.isEmpty();
    }

    /**
     * Uses >= rather than ==, so any amount at or above capacity counts as full.
     */
    public boolean isFull() {
        return tank.getFluidAmount() >= tank.getCapacity();
    }

    /**
     * Overwrites whatever was in the tank, tannin water included, with a full 1000 mB of water.
     */
    public void fillWithWater() {
        tank.setFluid(new FluidStack(Fluids.WATER, CAPACITY_MB));
        syncToBlockState();
    }

    public void fillWithTanninWater() {
        tank.setFluid(new FluidStack(ModFluids.TANNIN_WATER.get(), CAPACITY_MB));
        syncToBlockState();
    }

    /**
     * The fluid type is read before draining because the tank is empty afterwards. An empty
     * cauldron returns Fluids.EMPTY and changes nothing.
     */
    public Fluid drainAll() {
        if (isEmpty()) {
            return Fluids.EMPTY;
        }
        Fluid drained = tank.getFluid().getFluid();
        tank.drain(tank.getFluidAmount(), IFluidHandler.FluidAction.EXECUTE);
        syncToBlockState();
        return drained;
    }

    /**
     * Only a full tank of plain water converts, keeping its amount; a partial tank or one that
     * already holds tannin water is left as it is.
     */
    public void convertToTanninWater() {
        if (getContents() == CauldronContents.WATER && isFull()) {
            tank.setFluid(new FluidStack(ModFluids.TANNIN_WATER.get(), tank.getFluidAmount()));
            syncToBlockState();
        }
    }

    // Consume an amount of tannin water from the tank.
    // Returns true if consumed, false if insufficient fluid.
    public boolean consumeTanninWater(int mbAmount) {
        // All or nothing: with 300 mB in the tank and 500 requested, it returns false and drains
        // nothing.
        if (getContents() == CauldronContents.TANNIN_WATER && tank.getFluidAmount() >= mbAmount) {
            tank.drain(mbAmount, IFluidHandler.FluidAction.EXECUTE);
            syncToBlockState();
            return true;
        }
        return false;
    }

    // Consume an amount of water; returns true if consumed, false if insufficient fluid.
    public boolean consumeWater(int mbAmount) {
        // Same rule as consumeTanninWater, but it only accepts plain water.
        if (getContents() == CauldronContents.WATER && tank.getFluidAmount() >= mbAmount) {
            tank.drain(mbAmount, IFluidHandler.FluidAction.EXECUTE);
            syncToBlockState();
            return true;
        }
        return false;
    }

    // Push the tank's state into the cauldron's block state. Runs on server only.
    private void syncToBlockState() {
        setChanged();
        // The dirty mark is set first so the save happens on either side. The level is null before
        // the entity is placed.
        if (level == null || level.isClientSide) return;

        // HALF is true for 1 to 500 mB. For example, 500 gives true, 501 gives false, and an empty
        // tank gives false.
        BlockState state = getBlockState()
            .setValue(WoodenCauldronBlock.CONTENTS, getContents())
            .setValue(WoodenCauldronBlock.HALF, !isEmpty() && getAmount() <= CAPACITY_MB / 2);
        level.setBlock(getBlockPos(), state, Block.UPDATE_ALL);
        // Makes the level send this entity's update packet, so clients reload the tank contents
        // along with the new block state.
        level.sendBlockUpdated(getBlockPos(), getBlockState(), state, Block.UPDATE_ALL);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Tank", tank.writeToNBT(registries, new CompoundTag()));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Without a "Tank" key the tank keeps its current contents, which are empty for a freshly
        // built entity.
        if (tag.contains("Tank")) {
            tank.readFromNBT(registries, tag.getCompound("Tank"));
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved data, tank included, so a client loading the chunk sees the same
        // contents as the server.
        return saveWithoutMetadata(registries);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) {
        loadAdditional(tag, registries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet's payload comes from getUpdateTag, and onDataPacket routes it back through
        // loadAdditional.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet,
                             HolderLookup.Provider registries) {
        handleUpdateTag(packet.getTag(), registries);
    }
}
