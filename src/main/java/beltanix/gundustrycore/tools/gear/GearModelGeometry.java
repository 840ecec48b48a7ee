package beltanix.gundustrycore.tools.gear;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.neoforged.neoforge.client.NeoForgeRenderTypes;
import net.neoforged.neoforge.client.RenderTypeGroup;
import net.neoforged.neoforge.client.model.CompositeModel;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.geometry.IUnbakedGeometry;
import net.neoforged.neoforge.client.model.geometry.UnbakedGeometryHelper;

/**
 * Unbaked geometry implementation for compositing gear item models.
 */
public class GearModelGeometry implements IUnbakedGeometry<GearModelGeometry> {

    /**
     * Bakes only a placeholder model from the particle sprite. The real handle+head look is
     * produced per stack by the GearOverrides created here.
     */
    @Override
    public BakedModel bake(IGeometryBakingContext context, ModelBaker baker,
            Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState, ItemOverrides overrides) {
        TextureAtlasSprite particleSprite = spriteGetter.apply(context.getMaterial("particle"));
        // The JSON overrides are passed in so they keep priority over the gear composite in
        // GearOverrides.resolve.
        GearOverrides overrideHandler = new GearOverrides(overrides, context, modelState);

        CompositeModel.Baked.Builder builder = CompositeModel.Baked.builder(
                context, particleSprite, overrideHandler, context.getTransforms());

        // Fallback quads built from the particle sprite; the handle+head composite is
        // baked per stack by GearOverrides.
        List<BlockElement> fallbackUnbaked = UnbakedGeometryHelper.createUnbakedItemElements(0, particleSprite);
        // The sprite lookup ignores the requested material and always answers with the particle
        // sprite.
        List<BakedQuad> fallbackQuads = UnbakedGeometryHelper.bakeElements(
                fallbackUnbaked, sprite -> particleSprite, modelState);

        // Cutout for both block and entity rendering, so transparent pixels of the item sprite are
        // discarded; items are drawn with the entity type.
        builder.addQuads(new RenderTypeGroup(RenderType.cutout(), NeoForgeRenderTypes.ITEM_LAYERED_CUTOUT.get()), fallbackQuads);
        builder.setParticle(particleSprite);

        return builder.build();
    }

    /**
     * Stateless singleton. read ignores the JSON body, so every model using this loader gets
     * identical geometry.
     */
    public static final class Loader implements IGeometryLoader<GearModelGeometry> {
        public static final Loader INSTANCE = new Loader();

        private Loader() {}

        @Override
        public GearModelGeometry read(JsonObject jsonObject, JsonDeserializationContext deserializationContext) {
            // No parts list in JSON — handle+head are resolved per stack via GearOverrides.
            return new GearModelGeometry();
        }
    }
}
