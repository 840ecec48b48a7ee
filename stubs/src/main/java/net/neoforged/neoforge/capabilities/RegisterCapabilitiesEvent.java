// Stand-in for NeoForge 21.1: where mods register their capability providers.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
    public <T, C> void registerBlock(BlockCapability<T, C> capability, IBlockCapabilityProvider<T, C> provider, Block... blocks) {
        // A later provider for the same block replaces the earlier one; NeoForge keeps both and
        // uses the first non-null result.
        for (Block b : blocks) capability.providers.put(b, provider);
    }

    @SuppressWarnings("unchecked")
    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
        IBlockCapabilityProvider<T, C> p = (level, pos, state, be, ctx) -> be != null && be.getType() == type ? provider.getCapability((BE) be, ctx) : null;
        for (Block b : type.getValidBlocks()) capability.providers.put(b, p);
    }

    public <T, C> void registerItem(ItemCapability<T, C> capability, ICapabilityProvider<ItemStack, C, T> provider, ItemLike... items) {
        for (ItemLike i : items) capability.providers.put(i.asItem(), provider);
    }
}
