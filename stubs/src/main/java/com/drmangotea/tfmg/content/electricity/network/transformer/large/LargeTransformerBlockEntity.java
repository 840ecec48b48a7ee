// Stand-in for TFMG: LargeTransformerBlockEntity, a transformer passing power between two electric networks.
package com.drmangotea.tfmg.content.electricity.network.transformer.large;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class LargeTransformerBlockEntity extends BlockEntity {
    public static class NetworkData {
        public float networkPowerGeneration, networkPowerUsage;
    }
    private final NetworkData data = new NetworkData();
    public float generation, usage;
    public LargeTransformerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
    public float powerGeneration() { return generation; }
    public NetworkData getData() { return data; }
    public float getNetworkPowerUsage() { return data.networkPowerUsage; }
    public float getPowerUsage() { return usage; }
}
