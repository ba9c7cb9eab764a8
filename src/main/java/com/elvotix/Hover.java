package com.elvotix;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

/**
 * "What's the cursor on, actually?" Two stages: if JEI has an item under the cursor, use
 * that; otherwise pull from the container screen's slot under the mouse. If neither
 * matches, the cheat has no target.
 *
 * <p>JEI is only touched behind the {@code isLoaded("jei")} check, so {@link JeiCompat}
 * never loads when JEI isn't installed.</p>
 */
final class Hover {

    /**
     * This is read once, when the class loads. The loaded mod list is fixed by then.
     */
    private static final boolean JEI = ModList.get().isLoaded("jei");

    private Hover() {}

    /** True while you're typing in JEI's search box (so a keypress is meant for it). */
    static boolean typingInJei() {
        // The flag is checked first, so JeiCompat is never reached without JEI.
        return JEI && JeiCompat.typing();
    }

    /** The item under the mouse, or EMPTY if the cursor isn't on anything readable. */
    static ItemStack item(Screen screen) {
        // When both JEI and the slot have an item, JEI's item wins.
        if (JEI) {
            ItemStack s = JeiCompat.hovered();
            if (!s.m_41619_()) return s;
        }
        if (screen instanceof AbstractContainerScreen<?> cs) {
            Slot slot = cs.getSlotUnderMouse();
            // An empty slot falls through to EMPTY, the same as no slot at all.
            if (slot != null && slot.m_6657_()) return slot.m_7993_();
        }
        return ItemStack.f_41583_;
    }
}
