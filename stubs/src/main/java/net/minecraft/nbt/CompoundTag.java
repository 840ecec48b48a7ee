// Stand-in for Minecraft 1.21.1 (host): CompoundTag, named saved values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private record Value(Object v) implements Tag {
        public String toString() { return v instanceof String s ? '"' + s + '"' : String.valueOf(v); }
    }
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public void putString(String key, String value) { tags.put(key, new Value(value)); }
    public void putInt(String key, int value) { tags.put(key, new Value(value)); }
    private Object raw(String key) { return tags.get(key) instanceof Value v ? v.v() : null; }
    public String getString(String key) { return raw(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return raw(key) instanceof Integer i ? i : 0; }
    /**
     * No setter in this stub stores a Boolean, so this gives false for every key; Minecraft reads
     * a stored byte and treats nonzero as true.
     */
    public boolean getBoolean(String key) { return raw(key) instanceof Boolean b && b; }
    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
