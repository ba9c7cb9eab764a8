// Stand-in for Forge's registry: entries in order, each under its id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    void register(String path, V value) {
        // Every entry lands in the minecraft namespace, whichever mod registers it.
        entries.put(new ResourceLocation("minecraft", path), value);
    }

    public Collection<V> getValues() {
        return entries.values();
    }

    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }
}
