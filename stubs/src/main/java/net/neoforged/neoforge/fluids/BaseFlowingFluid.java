// Stand-in for NeoForge 21.1: a fluid built from holders of its type, forms, block and bucket.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Properties properties;

    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }

    public FluidType getFluidType() { return properties.fluidType.get(); }
    @Override public Fluid getSource() { return properties.still.get(); }
    @Override public Fluid getFlowing() { return properties.flowing.get(); }
    @Override protected LiquidBlock getLiquidBlock() { return properties.block.get(); }
    @Override public Item getBucket() { return properties.bucket == null ? Items.AIR : properties.bucket.get(); }

    public static class Source extends BaseFlowingFluid { public Source(Properties p) { super(p); } }
    public static class Flowing extends BaseFlowingFluid { public Flowing(Properties p) { super(p); } }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still, flowing;
        private Supplier<? extends LiquidBlock> block;
        private Supplier<? extends Item> bucket;
        /**
         * Stored but never read, whereas NeoForge returns it from getTickDelay.
         */
        private int tickRate = 5;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType; this.still = still; this.flowing = flowing;
        }
        public Properties block(Supplier<? extends LiquidBlock> b) { block = b; return this; }
        public Properties bucket(Supplier<? extends Item> b) { bucket = b; return this; }
        public Properties tickRate(int t) { tickRate = t; return this; }
        /**
         * Ignored here, as are the next two setters; NeoForge stores these values, and its fluid
         * uses them for flow and explosion resistance.
         */
        public Properties slopeFindDistance(int d) { return this; }
        public Properties levelDecreasePerBlock(int d) { return this; }
        public Properties explosionResistance(float r) { return this; }
    }
}
