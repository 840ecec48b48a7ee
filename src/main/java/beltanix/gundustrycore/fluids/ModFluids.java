/*
 * Registers the source fluid, flowing fluid and placed liquid block for both tannin water and
 * nickel sludge, using two DeferredRegisters that register attaches to the mod bus. Each fluid and
 * its block refer to one another through DeferredHolders, so nothing is resolved until the
 * registry calls the suppliers. Tannin water builds its BaseFlowingFluid.Properties in a method
 * that both of its subclass constructors call. Nickel sludge instead shares one static Properties
 * object between plain Source and Flowing instances.
 */
package beltanix.gundustrycore.fluids;

import beltanix.gundustrycore.items.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFluids {
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID, "gundustrycore");

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(BuiltInRegistries.BLOCK, "gundustrycore");

    public static final DeferredHolder<Fluid, TanninWaterFluid> TANNIN_WATER =
            FLUIDS.register("tannin_water", TanninWaterFluid::new);

    public static final DeferredHolder<Fluid, TanninWaterFluidFlowing> TANNIN_WATER_FLOWING =
            FLUIDS.register("tannin_water_flowing", TanninWaterFluidFlowing::new);

    /**
     * The block copies every setting of the vanilla water block but drops no loot.
     */
    public static final DeferredHolder<Block, LiquidBlock> TANNIN_WATER_BLOCK =
            BLOCKS.register("tannin_water",
                    () -> new LiquidBlock(TANNIN_WATER.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable()));

    /**
     * Returns a new Properties on each call. TanninWaterFluid and TanninWaterFluidFlowing both
     * call it, so they point at the same holders, block and bucket.
     */
    static BaseFlowingFluid.Properties tanninWaterProperties() {
        return new BaseFlowingFluid.Properties(
                ModFluidTypes.TANNIN_WATER_TYPE,
                TANNIN_WATER,
                TANNIN_WATER_FLOWING
        )
                .block(TANNIN_WATER_BLOCK)
                .bucket(ModItems.TANNIN_WATER_BUCKET);
    }

    // Qualified access: the properties field is declared further down
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> NICKEL_SLUDGE =
            FLUIDS.register("nickel_sludge", () -> new BaseFlowingFluid.Source(ModFluids.NICKEL_SLUDGE_PROPS));

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_NICKEL_SLUDGE =
            FLUIDS.register("flowing_nickel_sludge", () -> new BaseFlowingFluid.Flowing(ModFluids.NICKEL_SLUDGE_PROPS));

    public static final DeferredHolder<Block, LiquidBlock> NICKEL_SLUDGE_BLOCK =
            BLOCKS.register("nickel_sludge", () -> new LiquidBlock(NICKEL_SLUDGE.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).noLootTable()));

    /**
     * Declared after the three holders it takes. The fluid suppliers above read it only when
     * called during registration, by which point static initialization has set it.
     * levelDecreasePerBlock(2) lowers the level by two per block, so a source at 8 spreads as 6,
     * 4, 2 and then stops. tickRate(25) makes each spread step wait 25 ticks.
     */
    private static final BaseFlowingFluid.Properties NICKEL_SLUDGE_PROPS = new BaseFlowingFluid.Properties(
            ModFluidTypes.NICKEL_SLUDGE_TYPE, NICKEL_SLUDGE, FLOWING_NICKEL_SLUDGE)
            .bucket(ModItems.NICKEL_SLUDGE_BUCKET)
            .block(NICKEL_SLUDGE_BLOCK)
            .tickRate(25)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2)
            .explosionResistance(100f);

    /**
     * Both registers must be attached, because the fluids and the liquid blocks each refer to
     * holders in the other.
     */
    public static void register(IEventBus modEventBus) {
        FLUIDS.register(modEventBus);
        BLOCKS.register(modEventBus);
    }
}
