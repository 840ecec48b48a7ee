/*
 * Source form of tannin water, built from the properties that ModFluids.tanninWaterProperties
 * supplies.
 */
package beltanix.gundustrycore.fluids;

import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class TanninWaterFluid extends BaseFlowingFluid.Source {
    public TanninWaterFluid() {
        super(ModFluids.tanninWaterProperties());
    }
}
