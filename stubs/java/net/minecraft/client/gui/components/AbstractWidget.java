// Stand-in for the game's AbstractWidget: a box on a screen with a label, a tooltip and an active flag.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x, y;
    public int f_93618_, f_93619_;
    public boolean f_93623_ = true;
    private Component message;
    public Tooltip tooltip;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        f_93618_ = width;
        f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public boolean m_274382_() {
        Minecraft mc = Minecraft.m_91087_();
        return inside(mc.mouseX, mc.mouseY);
    }

    private boolean inside(double mx, double my) {
        return mx >= x && mx < x + f_93618_ && my >= y && my < y + f_93619_;
    }

    public Component m_6035_() {
        return message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        m_87963_(g, mx, my, partial);
    }

    protected abstract void m_87963_(GuiGraphics g, int mx, int my, float partial);

    protected abstract void m_168797_(NarrationElementOutput out);

    protected void m_168802_(NarrationElementOutput out) {
    }

    /**
     * No click sound is played here, unlike the game's widgets, which play one before running the
     * click.
     */
    public boolean m_6375_(double mx, double my, int button) {
        if (!f_93623_ || button != 0 || !inside(mx, my)) return false;
        onClick();
        return true;
    }

    protected void onClick() {
    }

    public void keyPressed(int key) {
    }

    public void charTyped(char c) {
    }
}
