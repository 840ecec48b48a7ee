// Stand-in for NeoForge 21.1 (client): NeoForge's render types for drawing item layers as entities.
package net.neoforged.neoforge.client;

import net.minecraft.client.renderer.RenderType;

public enum NeoForgeRenderTypes {
    ITEM_LAYERED_CUTOUT;

    private final RenderType type = new RenderType(name().toLowerCase());

    public RenderType get() { return type; }
}
