// Stand-in for Minecraft 1.21.1 (host): matches stacks by item or item tag.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new Item[0], null);
    public static final Codec<Ingredient> CODEC = new Codec<>() {
        public Ingredient decode(JsonElement json) {
            // Reads a single object only; Minecraft also accepts an array of items and tags.
            JsonObject o = json.getAsJsonObject();
            if (o.has("tag")) return of(TagKey.create(Registries.ITEM, ResourceLocation.parse(o.get("tag").getAsString())));
            Item item = BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(o.get("item").getAsString()))
                    .orElseThrow(() -> new IllegalArgumentException("Unknown item " + o.get("item")));
            return of(item);
        }
        public JsonElement encode(Ingredient value) {
            JsonObject o = new JsonObject();
            if (value.tag != null) o.addProperty("tag", value.tag.location().toString());
            else o.addProperty("item", BuiltInRegistries.ITEM.getKey(value.items[0]).toString());
            return o;
        }
    };
    private final Item[] items;
    private final TagKey<Item> tag;

    private Ingredient(Item[] items, TagKey<Item> tag) { this.items = items; this.tag = tag; }

    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toArray(Item[]::new), null); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(new Item[0], tag); }

    public ItemStack[] getItems() {
        return (tag == null ? Arrays.stream(items) : BuiltInRegistries.ITEM.tag(tag).stream()).map(ItemStack::new).toArray(ItemStack[]::new);
    }
    public boolean isEmpty() { return getItems().length == 0; }
    /**
     * An empty ingredient matches nothing here, while Minecraft's matches an empty stack.
     */
    @Override public boolean test(ItemStack stack) { return !stack.isEmpty() && Arrays.stream(getItems()).anyMatch(s -> s.is(stack.getItem())); }
}
