// Stand-in for NeoForge 21.1 (client): a model made of several quad groups.
package net.neoforged.neoforge.client.model;

import java.util.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.RenderTypeGroup;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;

public class CompositeModel {
    // Quads in the order added; an item is drawn with the entity render types of their groups.
    public record Baked(List<BakedQuad> getQuads, TextureAtlasSprite getParticleIcon, ItemOverrides getOverrides,
            ItemTransforms getTransforms, List<RenderType> itemRenderTypes) implements BakedModel {
        public List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) { return itemRenderTypes; }

        public static Builder builder(IGeometryBakingContext context, TextureAtlasSprite particle, ItemOverrides overrides,
                ItemTransforms transforms) {
            // The context is ignored here; NeoForge takes ambient occlusion, GUI lighting and 3D
            // flags from it.
            return new Builder(particle, overrides, transforms);
        }

        public static class Builder {
            private final List<BakedQuad> quads = new ArrayList<>();
            private final Set<RenderType> renderTypes = new LinkedHashSet<>();
            private TextureAtlasSprite particle;
            private final ItemOverrides overrides;
            private final ItemTransforms transforms;

            Builder(TextureAtlasSprite particle, ItemOverrides overrides, ItemTransforms transforms) {
                this.particle = particle;
                this.overrides = overrides;
                this.transforms = transforms;
            }

            public Builder addQuads(RenderTypeGroup renderTypes, List<BakedQuad> quads) {
                // The block render type is dropped here; NeoForge keeps a child model per block
                // render type.
                this.quads.addAll(quads);
                this.renderTypes.add(renderTypes.entity());
                return this;
            }

            public Builder setParticle(TextureAtlasSprite particle) {
                this.particle = particle;
                return this;
            }

            public BakedModel build() { return new Baked(List.copyOf(quads), particle, overrides, transforms, List.copyOf(renderTypes)); }
        }
    }
}
