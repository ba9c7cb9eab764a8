// Stand-in for the game's Item: a name, a stack size and a kind (sword, tool, armor or none) that enchantments test.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class Item {
    public static final Map<String, Item> BY_NAME = new LinkedHashMap<>();

    public final String name;
    public final int maxStackSize;
    public final String kind;

    public Item(String name, int maxStackSize, String kind) {
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.kind = kind;
        BY_NAME.put(name, this);
    }
}
