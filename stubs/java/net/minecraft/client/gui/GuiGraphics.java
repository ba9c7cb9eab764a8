// Stand-in for the game's GuiGraphics: draws into a BufferedImage; an item icon is a blank square, each character 6 px wide.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final Graphics2D g;

    public GuiGraphics(BufferedImage image) {
        g = image.createGraphics();
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280637_(int x, int y, int w, int h, int color) {
        m_280509_(x, y, x + w, y + 1, color);
        m_280509_(x, y + h - 1, x + w, y + h, color);
        m_280509_(x, y + 1, x + 1, y + h - 1, color);
        m_280509_(x + w - 1, y + 1, x + w, y + h - 1, color);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) m_280509_(x, y, x + 16, y + 16, 0xFFB8B8C8);
    }

    private int text(String s, int x, int y, int color) {
        g.setColor(new Color(color, true));
        for (int i = 0; i < s.length(); i++) g.drawString(String.valueOf(s.charAt(i)), x + 6 * i, y + 8);
        return x + 6 * s.length();
    }

    private static int color(Component c, int color) {
        return c instanceof MutableComponent m && m.color != null ? m.color : color;
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return text(text.getString(), x, y, color(text, color));
    }

    /**
     * The shadow flag is ignored here, so no drop shadow is drawn, unlike the game's GuiGraphics,
     * which draws one when the flag is true.
     */
    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return text(text.text(), x, y, color);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280430_(font, text, x, y, color);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        String s = text.getString();
        text(s, x - font.width(s) / 2, y, color(text, color));
    }

    public void m_280137_(Font font, String text, int x, int y, int color) {
        text(text, x - font.width(text) / 2, y, color);
    }

    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        int w = lines.stream().mapToInt(c -> font.width(c.getString())).max().orElse(0);
        int left = x + 12, top = y - 12;
        m_280509_(left - 3, top - 3, left + w + 3, top + lines.size() * 10 + 1, 0xF0100010);
        m_280637_(left - 3, top - 3, w + 6, lines.size() * 10 + 4, 0xFF5000FF);
        // The box is never moved to stay on screen here, unlike the game, which shifts a tooltip
        // that would cross a screen edge.
        for (int i = 0; i < lines.size(); i++) m_280430_(font, lines.get(i), left, top + i * 10, 0xFFFFFFFF);
    }
}
