/*
 * Supplies the client-side look of the two custom fluid types: which still and flowing sprites to
 * draw, and the color to multiply them by. Each fluid gets one anonymous
 * IClientFluidTypeExtensions constant. registerClientExtensions attaches both constants to their
 * FluidType when RegisterClientExtensionsEvent fires on the mod bus.
 */
package beltanix.gundustrycore.fluids;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Dist.CLIENT keeps this subscriber from being registered on a dedicated server.
 */
@EventBusSubscriber(modid = "gundustrycore", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModFluidClientExtensions {

    /**
     * Tannin water reuses the vanilla water sprites and takes its color entirely from the tint.
     */
    private static final ResourceLocation WATER_STILL =
            ResourceLocation.withDefaultNamespace("block/water_still");
    private static final ResourceLocation WATER_FLOWING =
            ResourceLocation.withDefaultNamespace("block/water_flow");

    /**
     * These resolve to sprites under assets/gundustrycore/textures/block/fluid, so files with
     * these names must exist.
     */
    private static final ResourceLocation SLUDGE_STILL =
            ResourceLocation.fromNamespaceAndPath("gundustrycore", "block/fluid/nickel_sludge_still");
    private static final ResourceLocation SLUDGE_FLOWING =
            ResourceLocation.fromNamespaceAndPath("gundustrycore", "block/fluid/nickel_sludge_flowing");

    public static final IClientFluidTypeExtensions TANNIN_WATER = new IClientFluidTypeExtensions() {
        @Override
        public ResourceLocation getStillTexture() { return WATER_STILL; }

        @Override
        public ResourceLocation getFlowingTexture() { return WATER_FLOWING; }

        // The tint is ARGB with alpha in the top byte, so FF leaves the sprite's own alpha
        // unchanged.
        @Override
        public int getTintColor() { return 0xFF9C6B30; }
    };

    public static final IClientFluidTypeExtensions NICKEL_SLUDGE = new IClientFluidTypeExtensions() {
        @Override
        public ResourceLocation getStillTexture() { return SLUDGE_STILL; }

        @Override
        public ResourceLocation getFlowingTexture() { return SLUDGE_FLOWING; }

        // A white tint multiplies every channel by one, so the sludge sprites show in their own
        // colors.
        @Override
        public int getTintColor() { return 0xFFFFFFFF; }
    };

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // ModFluidTypes.register must already have run on the mod bus, because get() fails on an
        // unbound holder.
        event.registerFluidType(TANNIN_WATER, ModFluidTypes.TANNIN_WATER_TYPE.get());
        event.registerFluidType(NICKEL_SLUDGE, ModFluidTypes.NICKEL_SLUDGE_TYPE.get());
    }
}
