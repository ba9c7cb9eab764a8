// Stand-in for the game's Slot: one place of a container, drawn at x, y inside its screen.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Slot {
    private final List<ItemStack> container;
    private final int index;
    public final int x, y;

    public Slot(List<ItemStack> container, int index, int x, int y) {
        this.container = container;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public ItemStack m_7993_() {
        return container.get(index);
    }

    public void m_5852_(ItemStack stack) {
        container.set(index, stack);
    }
}
