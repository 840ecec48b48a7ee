/*
 * Declares the two fluid types that hold the shared physical and gameplay properties of the custom
 * fluids, separately from their source and flowing variants. Both types are queued in one
 * DeferredRegister. The FluidType objects are created only after register attaches that register
 * to the mod event bus and the registry event fires.
 */
package beltanix.gundustrycore.fluids;

import net.minecraft.sounds.SoundEvents;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluidTypes {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "gundustrycore");

    /**
     * Tannin water behaves like water for swimming, drowning, boats and putting out fire, but
     * canConvertToSource(false) stops new source blocks from forming between two sources.
     */
    public static final DeferredHolder<FluidType, FluidType> TANNIN_WATER_TYPE =
            FLUID_TYPES.register("tannin_water", () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("fluid.gundustrycore.tannin_water")
                    .canSwim(true)
                    .canDrown(true)
                    .canPushEntity(true)
                    .canExtinguish(true)
                    .canConvertToSource(false)
                    .supportsBoating(true)
                    .density(1050)
                    .viscosity(1200)
                    .temperature(300)
                    .lightLevel(0)));

    /**
     * Sludge is denser and thicker than tannin water (1400 and 2000 against 1050 and 1200) and
     * hotter. It cannot be swum in, does not hydrate blocks, and plays the vanilla bucket sounds
     * on fill and empty.
     */
    public static final DeferredHolder<FluidType, FluidType> NICKEL_SLUDGE_TYPE =
            FLUID_TYPES.register("nickel_sludge", () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("block.gundustrycore.nickel_sludge")
                    .density(1400)
                    .viscosity(2000)
                    .temperature(400)
                    .lightLevel(0)
                    .canSwim(false)
                    .canHydrate(false)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)));

    /**
     * Call this once with the mod event bus during mod construction, because the holders stay
     * unbound until then.
     */
    public static void register(IEventBus modEventBus) {
        FLUID_TYPES.register(modEventBus);
    }
}
