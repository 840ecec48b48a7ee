// Stand-in for Minecraft 1.21.1 (client): a model's "overrides", picking another model by item property values.
package net.minecraft.client.renderer.block.model;

import com.google.gson.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class ItemOverrides {
    public static final ItemOverrides EMPTY = new ItemOverrides();
    private final List<JsonObject> overrides = new ArrayList<>();
    protected ItemOverrides() {}

    public ItemOverrides(@Nullable JsonArray json) {
        if (json != null) for (JsonElement e : json) overrides.add(e.getAsJsonObject());
    }

    // The last override whose predicates all hold wins; its model comes from the model manager.
    @Nullable
    public BakedModel resolve(BakedModel model, ItemStack stack, @Nullable ClientLevel level,
            @Nullable LivingEntity entity, int seed) {
        // Override models are looked up from the model manager on every call in this stub, while
        // Minecraft bakes them once when the overrides are built.
        for (int i = overrides.size() - 1; i >= 0; i--) {
            JsonObject o = overrides.get(i);
            if (o.getAsJsonObject("predicate").entrySet().stream().allMatch(p -> {
                ItemPropertyFunction f = ItemProperties.getProperty(stack, ResourceLocation.parse(p.getKey()));
                return f != null && f.call(stack, level, entity, seed) >= p.getValue().getAsFloat();
            })) return Minecraft.getInstance().getModelManager().getModel(ResourceLocation.parse(o.get("model").getAsString()));
        }
        return model;
    }
}
