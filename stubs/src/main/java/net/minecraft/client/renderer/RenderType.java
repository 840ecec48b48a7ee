// Stand-in for Minecraft 1.21.1 (client): a render layer.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");
    public static RenderType cutout() { return CUTOUT; }
}
