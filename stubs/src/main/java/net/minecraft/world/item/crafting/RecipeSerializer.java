// Stand-in for Minecraft 1.21.1 (host): reads a recipe from its JSON.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public interface RecipeSerializer<T extends Recipe<?>> {
    MapCodec<T> codec();
}
