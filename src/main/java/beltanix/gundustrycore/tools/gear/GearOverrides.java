/*
 * Picks the model for each gear stack. Overrides from the model JSON are tried first. Otherwise
 * the stack's GEAR_BUILD component supplies a head and a handle item, and a two-layer item model
 * is baked from their textures. Each head/handle pair is baked once and kept in a map. The baking
 * context and model state passed in when GearModelGeometry is baked are reused for every pair.
 * Sprites are read from the block atlas by item registry id, and sword handles use a separate
 * texture.
 */
package beltanix.gundustrycore.tools.gear;

import com.google.common.collect.Maps;

import beltanix.gundustrycore.items.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.NeoForgeRenderTypes;
import net.neoforged.neoforge.client.RenderTypeGroup;
import net.neoforged.neoforge.client.model.CompositeModel;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;
import net.neoforged.neoforge.client.model.geometry.UnbakedGeometryHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Item override handler for gear models.
 */
public class GearOverrides extends ItemOverrides {
    /**
     * Keys have the form "headId|handleId". Nothing in this class removes entries, so each pair is
     * baked at most once for the life of this instance.
     */
    private final Map<String, BakedModel> cache = Maps.newHashMap();
    private final ItemOverrides nested;
    private final IGeometryBakingContext context;
    private final ModelState modelState;

    public GearOverrides(ItemOverrides nested, IGeometryBakingContext context, ModelState modelState) {
        this.nested = nested;
        this.context = context;
        this.modelState = modelState;
    }

    @Override
    public BakedModel resolve(BakedModel originalModel, ItemStack stack,
            @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
        // Nested overrides are checked first so that JSON-defined overrides win. They are compared
        // by reference: any model other than the original means an override matched.
        BakedModel overridden = nested.resolve(originalModel, stack, level, entity, seed);
        if (overridden != originalModel) {
            return overridden;
        }

        GearBuild build = stack.get(GearComponents.GEAR_BUILD.get());
        // A stack without the component, or with either part unset, falls back to the original
        // model. That model is the particle-sprite fallback baked by GearModelGeometry.
        if (build == null || build.headItem() == null || build.handleItem() == null) {
            // Missing parts: keep the original model.
            return originalModel;
        }

        // With head id ns:steel_head and handle id ns:wood_handle, the key is
        // "ns:steel_head|ns:wood_handle". The result tool is not part of the key because it is
        // derived from the head item, so the key still fixes the handle texture.
        String key = itemId(build.headItem()) + "|" + itemId(build.handleItem());
        return cache.computeIfAbsent(key, k -> bakeCombo(build));
    }

    private BakedModel bakeCombo(GearBuild build) {
        // The block atlas is used as a ResourceLocation-to-sprite function. Both part textures
        // must therefore be stitched into that atlas.
        var spriteGetter = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS);

        // This is null for a head that is not in GearPartRegistry. handleTexture then uses the
        // plain handle path.
        Item resultTool = GearPartRegistry.getResultTool(build.headItem());
        TextureAtlasSprite handleSprite = spriteGetter.apply(handleTexture(build.handleItem(), resultTool));
        TextureAtlasSprite headSprite   = spriteGetter.apply(itemTexture(build.headItem()));

        RenderTypeGroup renderTypes = new RenderTypeGroup(RenderType.cutout(), NeoForgeRenderTypes.ITEM_LAYERED_CUTOUT.get());

        // The head sprite becomes the particle. EMPTY overrides stop the cached model from
        // resolving overrides again.
        CompositeModel.Baked.Builder builder = CompositeModel.Baked.builder(
                context, headSprite, ItemOverrides.EMPTY, context.getTransforms());

        // Layer 0: the handle.
        List<BlockElement> handleUnbaked = UnbakedGeometryHelper.createUnbakedItemElements(0, handleSprite);
        List<BakedQuad> handleQuads = UnbakedGeometryHelper.bakeElements(
                handleUnbaked, sprite -> handleSprite, modelState);
        builder.addQuads(renderTypes, handleQuads);

        // Layer 1: the head, drawn over the handle.
        List<BlockElement> headUnbaked = UnbakedGeometryHelper.createUnbakedItemElements(1, headSprite);
        List<BakedQuad> headQuads = UnbakedGeometryHelper.bakeElements(
                headUnbaked, sprite -> headSprite, modelState);
        builder.addQuads(renderTypes, headQuads);

        builder.setParticle(headSprite);

        return builder.build();
    }

    /**
     * Turns an item id into its item texture path, for example ns:steel_head becomes
     * ns:item/steel_head.
     */
    private ResourceLocation itemTexture(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
    }

    // Swords use a separate "_sword" handle texture.
    private ResourceLocation handleTexture(Item handleItem, Item resultTool) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(handleItem);
        // For a sword, ns:wood_handle maps to ns:item/wood_handle_sword. Every other tool, and a
        // null result tool, maps to ns:item/wood_handle.
        boolean isSword = resultTool != null && resultTool == ModItems.GEAR_SWORD.get();
        String path = "item/" + id.getPath() + (isSword ? "_sword" : "");
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), path);
    }

    /**
     * Uses the full namespaced id, so items with the same path in different namespaces get
     * different cache keys.
     */
    private String itemId(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).toString();
    }
}
