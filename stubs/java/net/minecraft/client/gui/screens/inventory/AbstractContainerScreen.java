// Stand-in for the game's AbstractContainerScreen: a centred 176 x 166 panel that draws its inventory menu's slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends InventoryMenu> extends Screen {
    protected final T menu;
    private int leftPos, topPos;

    protected AbstractContainerScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void m_7856_() {
        leftPos = (f_96543_ - 176) / 2;
        topPos = (f_96544_ - 166) / 2;
    }

    public int getGuiLeft() {
        return leftPos;
    }

    public Slot getSlotUnderMouse() {
        for (Slot s : menu.slots) {
            double x = f_96541_.mouseX - leftPos - s.x, y = f_96541_.mouseY - topPos - s.y;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) return s;
        }
        return null;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        m_280273_(g);
        g.m_280509_(leftPos, topPos, leftPos + 176, topPos + 166, 0xFFC6C6C6);
        g.m_280430_(f_96547_, f_96539_, leftPos + 97, topPos + 6, 0xFF404040);
        Slot hovered = getSlotUnderMouse();
        for (Slot s : menu.slots) {
            int x = leftPos + s.x, y = topPos + s.y;
            g.m_280509_(x, y, x + 16, y + 16, s == hovered ? 0xFFE0E0E0 : 0xFF8B8B8B);
            // No stack count is drawn here, unlike the game, which draws the count over any stack
            // of more than one.
            g.m_280480_(s.m_7993_(), x, y);
        }
        super.m_88315_(g, mx, my, partial);
    }
}
