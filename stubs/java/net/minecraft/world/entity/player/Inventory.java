// Stand-in for the game's Inventory: 36 slots, hotbar first, merging into matching stacks before free slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int selected;

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        // Merges in slot order, while the game tries the selected slot and offhand first.
        for (ItemStack s : f_35974_) {
            if (stack.m_41619_()) break;
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                s.setCount(s.m_41613_() + n);
                stack.setCount(stack.m_41613_() - n);
            }
        }
        for (int slot = m_36062_(); slot >= 0 && !stack.m_41619_(); slot = m_36062_()) {
            ItemStack part = stack.m_41777_();
            part.setCount(Math.min(stack.m_41613_(), stack.m_41741_()));
            f_35974_.set(slot, part);
            stack.setCount(stack.m_41613_() - part.m_41613_());
        }
        // When nothing fits, creative mode does not swallow the stack here, unlike the game.
        return stack.m_41613_() < before;
    }
}
