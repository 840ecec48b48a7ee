// Stand-in for Minecraft 1.21.1 (client): the item properties registered per item.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import org.jetbrains.annotations.Nullable;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation id, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(id, property);
    }

    @Nullable
    public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation id) {
        // Only per-item properties live here; Minecraft also serves generic ones, such as damage.
        return PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(id);
    }
}
