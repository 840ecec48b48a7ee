// Stand-in for NeoForge 21.1 (client): a fluid type's textures and tint.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};
    default ResourceLocation getStillTexture() { return null; }
    default ResourceLocation getFlowingTexture() { return null; }
    default int getTintColor() { return 0xFFFFFFFF; }
    static IClientFluidTypeExtensions of(FluidType type) { return RegisterClientExtensionsEvent.FLUIDS.getOrDefault(type, DEFAULT); }
}
