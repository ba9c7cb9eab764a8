// Stand-in for the game's CompoundTag: named values in order; plain values are kept as they are.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

/**
 * Raw values are kept in insertion order, whereas the game's tag holds only Tag values, unordered.
 */
public class CompoundTag extends LinkedHashMap<String, Object> implements Tag {
    public void m_128359_(String key, String value) {
        put(key, value);
    }

    public void m_128376_(String key, short value) {
        put(key, value);
    }

    public void m_128405_(String key, int value) {
        put(key, value);
    }

    public Tag m_128365_(String key, Tag value) {
        return (Tag) put(key, value);
    }

    public void m_128473_(String key) {
        remove(key);
    }

    public ListTag getList(String key) {
        return get(key) instanceof ListTag list ? list : new ListTag();
    }

    @Override
    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        forEach((k, v) -> c.put(k, v instanceof Tag t ? t.copy() : v));
        return c;
    }
}
