// Stand-in for the game's ItemStack: an item, a count and an optional NBT tag.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        s.tag = tag == null ? null : tag.copy();
        return s;
    }

    public Component m_41786_() {
        // Always gives an item.minecraft key and ignores custom names, while the game uses
        // block.minecraft for blocks.
        return Component.m_237115_("item.minecraft." + item.name);
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public Item getItem() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int m_41741_() {
        // Throws on the empty stack, whose item is null, while the game's empty stack reports 64.
        return item.maxStackSize;
    }

    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item == b.item && Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : item.name + " x" + count + (tag == null ? "" : " " + tag);
    }
}
