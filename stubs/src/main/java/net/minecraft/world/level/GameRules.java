// Stand-in for Minecraft 1.21.1 (host): game rules.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<Boolean> RULE_MOBGRIEFING = new Key<>("mobGriefing", true);
    public static final Key<Integer> RULE_RANDOMTICKING = new Key<>("randomTickSpeed", 3);
    private final Map<Key<?>, Object> values = new HashMap<>();

    public boolean getBoolean(Key<Boolean> key) { return get(key); }
    public int getInt(Key<Integer> key) { return get(key); }
    @SuppressWarnings("unchecked")
    private <T> T get(Key<T> key) { return (T) values.getOrDefault(key, key.defaultValue()); }
    /**
     * Minecraft has no such setter; rules are changed through their rule objects.
     */
    public <T> void set(Key<T> key, T value) { values.put(key, value); }

    public record Key<T>(String id, T defaultValue) {}
}
