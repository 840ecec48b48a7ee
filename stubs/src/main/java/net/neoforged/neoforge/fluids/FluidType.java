// Stand-in for NeoForge 21.1: the physical properties and name of a fluid.
package net.neoforged.neoforge.fluids;

import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.common.SoundAction;

public class FluidType {
    public static final int BUCKET_VOLUME = 1000;
    private final Properties properties;

    public FluidType(Properties properties) { this.properties = properties; }

    public String getDescriptionId() { return properties.descriptionId; }
    public boolean canSwim() { return properties.canSwim; }

    public static final class Properties {
        private String descriptionId;
        /**
         * Never read here, whereas NeoForge exposes them through getDensity and similar getters.
         */
        private int density = 1000, viscosity = 1000, temperature = 300;
        private boolean canSwim = true;

        public static Properties create() { return new Properties(); }
        public Properties descriptionId(String id) { descriptionId = id; return this; }
        public Properties density(int v) { density = v; return this; }
        public Properties viscosity(int v) { viscosity = v; return this; }
        public Properties temperature(int v) { temperature = v; return this; }
        public Properties canSwim(boolean v) { canSwim = v; return this; }
        /**
         * This setter and the ones after it are ignored here, whereas NeoForge's Properties
         * records each of them on the type.
         */
        public Properties lightLevel(int v) { return this; }
        public Properties canDrown(boolean v) { return this; }
        public Properties canPushEntity(boolean v) { return this; }
        public Properties canExtinguish(boolean v) { return this; }
        public Properties canConvertToSource(boolean v) { return this; }
        public Properties supportsBoating(boolean v) { return this; }
        public Properties canHydrate(boolean v) { return this; }
        public Properties sound(SoundAction action, SoundEvent sound) { return this; }
    }
}
