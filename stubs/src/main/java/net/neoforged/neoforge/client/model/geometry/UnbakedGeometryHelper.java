// Stand-in for NeoForge 21.1 (client): item layer elements and their baking (one quad per element).
package net.neoforged.neoforge.client.model.geometry;

import java.util.List;
import java.util.function.Function;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;

public class UnbakedGeometryHelper {
    public static List<BlockElement> createUnbakedItemElements(int layerIndex, TextureAtlasSprite sprite) {
        // One element here; NeoForge builds front, back and per-pixel edge elements.
        return List.of(new BlockElement(layerIndex, new Material(sprite.atlasLocation(), sprite.getName())));
    }

    public static List<BakedQuad> bakeElements(List<BlockElement> elements, Function<Material, TextureAtlasSprite> spriteGetter,
            ModelState modelState) {
        return elements.stream().map(e -> new BakedQuad(e.layerIndex(), spriteGetter.apply(e.texture()))).toList();
    }
}
