/*
 * A custom-drawn button that runs a callback on press. Its primary, selected and tooltip methods
 * return the same button, so they can be chained after the constructor. Colors come from Theme: a
 * primary button uses the accent fill with a matching border, while other buttons use the plain
 * fill and show an accent border whenever the selected supplier returns true.
 */
package com.elvotix;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/** Flat panel-styled button with optional primary and selected states. */
final class FlatButton extends AbstractButton {

    private final Consumer<FlatButton> onPress;
    private boolean primary;
    /**
     * Starts as never selected; the supplier is asked on every render, so the highlight follows
     * outside state such as a toggle flag.
     */
    private BooleanSupplier selected = () -> false;

    FlatButton(int x, int y, int w, int h, Component label, Consumer<FlatButton> onPress) {
        super(x, y, w, h, label);
        this.onPress = onPress;
    }

    FlatButton primary() {
        this.primary = true;
        return this;
    }

    FlatButton selected(BooleanSupplier selected) {
        this.selected = selected;
        return this;
    }

    FlatButton tooltip(Component text) {
        m_257544_(Tooltip.m_257550_(text));
        return this;
    }

    @Override
    public void m_5691_() {
        // The callback receives this button.
        onPress.accept(this);
    }

    @Override
    protected void m_87963_(GuiGraphics g, int mx, int my, float partial) {
        int x = m_252754_(), y = m_252907_();
        // Hover styling needs both the hovered state and f_93623_, so a button with f_93623_ off
        // never lights up.
        boolean hover = m_274382_() && f_93623_;
        boolean on = selected.getAsBoolean();
        int bg;
        int border;
        if (primary) {
            bg = hover ? Theme.ACCENT_HOVER : Theme.ACCENT;
            // The border matches the fill, so a primary button shows no separate outline.
            border = bg;
        } else {
            bg = hover ? Theme.BTN_HOVER : Theme.BTN;
            // A selected button keeps the accent border even when hovered.
            border = on ? Theme.ACCENT : (hover ? Theme.BTN_BORDER_HOVER : Theme.BTN_BORDER);
        }
        g.m_280509_(x, y, x + f_93618_, y + f_93619_, bg);
        g.m_280637_(x, y, f_93618_, f_93619_, border);
        // The disabled color wins over everything; otherwise selected non-primary buttons get
        // accent text.
        int color = !f_93623_ ? Theme.DISABLED : (on && !primary ? Theme.ACCENT_HOVER : Theme.TEXT);
        // The text is centered; 8 is subtracted as the text height, e.g. a 16-high button puts it
        // 4 pixels down.
        g.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), x + f_93618_ / 2,
                y + (f_93619_ - 8) / 2, color);
    }

    @Override
    protected void m_168797_(NarrationElementOutput out) {
        m_168802_(out);
    }
}
