// Stand-in for Minecraft 1.21.1 (client): a sprite of an atlas, known by its texture id.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlas;
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.atlas = atlas;
        this.name = name;
    }

    public ResourceLocation atlasLocation() { return atlas; }
    public ResourceLocation getName() { return name; }
    public String toString() { return name.toString(); }
}
