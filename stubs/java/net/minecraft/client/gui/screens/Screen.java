// Stand-in for the game's Screen: a title and widgets; clicks go to the widget under the mouse, which takes the focus, and keys and typing to the focused one.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    public int f_96543_, f_96544_;
    public Font f_96547_;
    public final Component f_96539_;
    public Minecraft f_96541_;
    public final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        focused = null;
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        for (AbstractWidget w : widgets) w.m_88315_(g, mx, my, partial);
        for (AbstractWidget w : widgets) if (w.tooltip != null && w.m_274382_()) g.m_280666_(f_96547_, List.of(w.tooltip.text()), mx, my);
    }

    public void m_280273_(GuiGraphics g) {
        g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public boolean m_6375_(double mx, double my, int button) {
        for (AbstractWidget w : widgets) {
            if (w.m_6375_(mx, my, button)) {
                focused = w;
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolling never reaches a widget here, unlike the game's Screen, which passes it to the
     * widget under the mouse.
     */
    public boolean m_6050_(double mx, double my, double delta) {
        return false;
    }

    public boolean m_7043_() {
        return true;
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public AbstractWidget m_7222_() {
        return focused;
    }

    public static boolean m_96638_() {
        return Minecraft.m_91087_().shift;
    }

    public void keyPressed(int key) {
        // Escape closes the screen without asking m_7043_, unlike the game's Screen, which closes
        // only when that method returns true.
        if (key == 256) m_7379_();
        else if (focused != null) focused.keyPressed(key);
    }

    public void charTyped(char c) {
        if (focused != null) focused.charTyped(c);
    }
}
