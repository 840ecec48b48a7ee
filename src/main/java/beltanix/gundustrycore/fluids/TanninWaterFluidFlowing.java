/*
 * Flowing form of tannin water, using the same ModFluids.tanninWaterProperties as the source
 * fluid.
 */
package beltanix.gundustrycore.fluids;

import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class TanninWaterFluidFlowing extends BaseFlowingFluid.Flowing {
    public TanninWaterFluidFlowing() {
        super(ModFluids.tanninWaterProperties());
    }
}
