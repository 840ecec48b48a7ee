// Stand-in for Minecraft 1.21.1 (host): an entity kind: how to make one, its eye height, loot table and default attributes.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public final class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item", (t, l) -> new ItemEntity(l, 0, 0, 0, net.minecraft.world.item.ItemStack.EMPTY), 0.2F);
    public static final EntityType<Player> PLAYER = register("player", (t, l) -> new Player(l), 1.62F);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, 1.74F);
    public static final EntityType<Zombie> HUSK = register("husk", Zombie::new, 1.74F);
    public static final EntityType<Zombie> DROWNED = register("drowned", Zombie::new, 1.74F);
    public static final EntityType<Zombie> ZOMBIE_VILLAGER = register("zombie_villager", Zombie::new, 1.74F);
    public static final EntityType<Zombie> ZOMBIFIED_PIGLIN = register("zombified_piglin", Zombie::new, 1.79F);
    public static final EntityType<Monster> WITHER_SKELETON = register("wither_skeleton", Monster::new, 2.1F);
    public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, 1.62F);
    /**
     * All ten animals share one class and eye height 1.3 here; in the game each has its own class
     * and size.
     */
    public static final EntityType<PathfinderMob> COW = animal("cow"), DONKEY = animal("donkey"), HORSE = animal("horse"), LLAMA = animal("llama"),
            TRADER_LLAMA = animal("trader_llama"), MOOSHROOM = animal("mooshroom"), MULE = animal("mule"), OCELOT = animal("ocelot"),
            POLAR_BEAR = animal("polar_bear"), WOLF = animal("wolf");

    private final EntityFactory<T> factory;
    private final float eyeHeight;
    /**
     * Every type gets the same three defaults here (health 20, attack damage 1, attack speed 4);
     * in the game each type's defaults come from its own attribute supplier.
     */
    private final Map<Holder<Attribute>, Double> defaultAttributes = new LinkedHashMap<>(Map.of(Attributes.MAX_HEALTH, 20.0, Attributes.ATTACK_DAMAGE, 1.0, Attributes.ATTACK_SPEED, 4.0));

    private EntityType(EntityFactory<T> factory, float eyeHeight) { this.factory = factory; this.eyeHeight = eyeHeight; }

    public T create(Level level) { return factory.create(this, level); }
    public float eyeHeight() { return eyeHeight; }
    public Map<Holder<Attribute>, Double> getDefaultAttributes() { return defaultAttributes; }
    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    private static EntityType<PathfinderMob> animal(String name) { return register(name, PathfinderMob::new, 1.3F); }
    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float eyeHeight) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory, eyeHeight));
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
