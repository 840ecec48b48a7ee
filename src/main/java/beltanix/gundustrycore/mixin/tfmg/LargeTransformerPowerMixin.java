package beltanix.gundustrycore.mixin.tfmg;

import com.drmangotea.tfmg.content.electricity.network.transformer.large.LargeTransformerBlockEntity;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Caps the large transformer's power generation at the power left over on the
 * input transformer behind it (its network generation minus other usage),
 * scaled by an efficiency factor and floored at zero so generation never goes
 * negative.
 */
@Mixin(LargeTransformerBlockEntity.class)
public class LargeTransformerPowerMixin
{
    private static final float EFFICIENCY = 0.95f;

    @ModifyReturnValue(
        method = "powerGeneration",
        at = @At("RETURN")
    )
    private float gundustrycore$capPower(float original)
    {
        LargeTransformerBlockEntity self = (LargeTransformerBlockEntity)(Object)this;

        // If nothing is generated, the result stays zero and the neighbour lookup is skipped.
        if(original == 0f)
            return 0f;

        // The input transformer is the block one step against this block's horizontal facing.
        BlockPos behindPos = self.getBlockPos().relative(self.getBlockState().getValue(HorizontalKineticBlock.HORIZONTAL_FACING).getOpposite());

        if(self.getLevel().getBlockEntity(behindPos) instanceof LargeTransformerBlockEntity input)
        {
            float inputGeneration = input.getData().networkPowerGeneration;
            // This is the usage on the input's network from everything except the input itself.
            float otherUsage = input.getNetworkPowerUsage() - input.getPowerUsage();
            // Example: generation 1000 and network usage 600, of which the input uses 200. Other
            // usage is 400, so available is (1000 - 400) * 0.95 = 570.
            float available = (inputGeneration - otherUsage) * EFFICIENCY;

            // The result is never above the original value and never below zero.
            return Math.max(0f, Math.min(original, available));
        }

        // With no large transformer behind this block, generation is not capped.
        return original;
    }
}
