// Stand-in for Minecraft 1.21.1 (host): loads the vanilla content in registry order.
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        // This only loads these classes for their static setup, while Minecraft's bootstrap also
        // sets up dispenser behaviours.
        Object[] touch = {BuiltInRegistries.REGISTRY, NeoForgeRegistries.FLUID_TYPES, Fluids.EMPTY, Blocks.AIR, Items.AIR, EntityType.PLAYER,
                RecipeType.CRAFTING, VillagerProfession.NONE, CreativeModeTabs.INGREDIENTS};
    }
}
