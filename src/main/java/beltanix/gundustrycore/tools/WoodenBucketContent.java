package beltanix.gundustrycore.tools;

import net.minecraft.util.StringRepresentable;

/** Content types for the Wooden Bucket. */
public enum WoodenBucketContent implements StringRepresentable {
    /**
     * These strings are what getSerializedName returns. Renaming one changes how that constant is
     * written anywhere it is serialized by name.
     */
    EMPTY("empty"),
    WATER("water"),
    TANNIN_WATER("tannin_water"),
    CREOSOTE("creosote");

    private final String name;

    WoodenBucketContent(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    /** The Fluid this content maps to. Returns EMPTY for empty buckets. */
    public net.minecraft.world.level.material.Fluid getFluid() {
        return switch (this) {
            case EMPTY -> net.minecraft.world.level.material.Fluids.EMPTY;
            case WATER -> net.minecraft.world.level.material.Fluids.WATER;
            case TANNIN_WATER -> beltanix.gundustrycore.fluids.ModFluids.TANNIN_WATER.get();
            case CREOSOTE -> {
                // Look up IE's creosote fluid at runtime - it's a soft dependency
                var creosoteId = net.minecraft.resources.ResourceLocation
                    .fromNamespaceAndPath("immersiveengineering", "creosote");
                // BuiltInRegistries.FLUID falls back to Fluids.EMPTY for an unknown id, so without
                // Immersive Engineering this yields EMPTY rather than null.
                yield net.minecraft.core.registries.BuiltInRegistries.FLUID.get(creosoteId);
            }
        };
    }

    /** Find the content type for a given Fluid, or null if not a supported fluid. */
    public static WoodenBucketContent fromFluid(net.minecraft.world.level.material.Fluid fluid) {
        // Flowing water also maps to WATER. Tannin water only matches the exact fluid the
        // ModFluids supplier returns.
        if (fluid == net.minecraft.world.level.material.Fluids.WATER
            || fluid == net.minecraft.world.level.material.Fluids.FLOWING_WATER) return WATER;
        if (fluid == beltanix.gundustrycore.fluids.ModFluids.TANNIN_WATER.get()) return TANNIN_WATER;
        var creosoteFluid = CREOSOTE.getFluid();
        // Without this EMPTY check, an empty fluid would match CREOSOTE whenever Immersive
        // Engineering is missing.
        if (creosoteFluid != net.minecraft.world.level.material.Fluids.EMPTY
            && fluid.isSame(creosoteFluid)) return CREOSOTE;
        return null;
    }
}
