// Stand-in for Minecraft 1.21.1 (host): VillagerProfession, a villager's job.
package net.minecraft.world.entity.npc;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only the name; the game's profession also holds job sites, wanted items and a work sound.
 */
public class VillagerProfession {
    public static final VillagerProfession NONE = register("none");
    public static final VillagerProfession ARMORER = register("armorer");
    public static final VillagerProfession LEATHERWORKER = register("leatherworker");
    public static final VillagerProfession MASON = register("mason");
    public static final VillagerProfession TOOLSMITH = register("toolsmith");
    public static final VillagerProfession WEAPONSMITH = register("weaponsmith");
    private final String name;
    public VillagerProfession(String name) { this.name = name; }
    private static VillagerProfession register(String name) {
        return Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, ResourceLocation.withDefaultNamespace(name),
                new VillagerProfession(name));
    }
    public String name() { return name; }
    public String toString() { return name; }
}
