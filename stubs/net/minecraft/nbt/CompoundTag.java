// Minecraft stand-in
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return get(key, 0); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return get(key, false); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public double getDouble(String key) { return get(key, 0.0); }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return get(key, ""); }
    public void m_128365_(String key, CompoundTag tag) { values.put(key, tag); }
    public CompoundTag m_128469_(String key) { return get(key, new CompoundTag()); }
    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * A value stored under another type reads as the default here, unlike Minecraft, whose numeric
     * getters convert any stored number.
     */
    @SuppressWarnings("unchecked")
    private <T> T get(String key, T orElse) { return orElse.getClass().isInstance(values.get(key)) ? (T) values.get(key) : orElse; }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }

    @Override public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
}
