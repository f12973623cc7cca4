// Forge stand-in
package net.minecraftforge.registries;

import java.util.*;

public class ForgeRegistry<V> {
    private final String name;
    private final Map<String, V> byId = new LinkedHashMap<>();
    private final Map<V, String> ids = new HashMap<>();

    ForgeRegistry(String name) { this.name = name; }

    /**
     * Duplicate ids overwrite silently here; Forge's registry rejects them.
     */
    public <I extends V> I register(String id, I value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public V getValue(String id) { return byId.get(id); }
    public String getKey(V value) { return ids.get(value); }
    public Set<String> getKeys() { return byId.keySet(); }
    @Override public String toString() { return name; }
}
