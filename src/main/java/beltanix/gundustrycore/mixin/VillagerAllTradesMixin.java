package beltanix.gundustrycore.mixin;

import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Replaces the constant 2 in Villager.updateTrades, the number of trades a
 * villager gains per level, so that all available trades are offered.
 */
@Mixin(Villager.class)
public class VillagerAllTradesMixin
{
    /**
     * This replaces every literal 2 in updateTrades, not only the per-level trade count.
     */
    @ModifyConstant(
        method = "updateTrades",
        constant = @Constant(intValue = 2)
    )
    private int gundustrycore$allTrades(int original)
    {
        // This value is larger than any trade list, so it never limits the offers.
        return Integer.MAX_VALUE;
    }
}
