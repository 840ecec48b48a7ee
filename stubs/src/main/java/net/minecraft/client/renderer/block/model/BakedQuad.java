// Stand-in for Minecraft 1.21.1 (client): a baked face: its sprite and tint (layer) index.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record BakedQuad(int getTintIndex, TextureAtlasSprite getSprite) {}
