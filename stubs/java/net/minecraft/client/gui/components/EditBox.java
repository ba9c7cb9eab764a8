// Stand-in for the game's EditBox: a one-line text box with a length limit, a filter and a responder; typing appends, Backspace deletes.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = s -> true;
    private Consumer<String> responder;
    private Component hint;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    public void m_94144_(String text) {
        edit(text.length() > maxLength ? text.substring(0, maxLength) : text);
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
    }

    public void m_94153_(Predicate<String> filter) {
        this.filter = filter;
    }

    private void edit(String text) {
        if (text.length() > maxLength || !filter.test(text)) return;
        value = text;
        if (responder != null) responder.accept(text);
    }

    @Override
    public void charTyped(char c) {
        edit(value + c);
    }

    @Override
    public void keyPressed(int key) {
        // There is no cursor here: typing always appends and Backspace always removes the last
        // character, unlike the game's EditBox, which edits at its cursor.
        if (key == 259 && !value.isEmpty()) edit(value.substring(0, value.length() - 1));
    }

    @Override
    protected void m_87963_(GuiGraphics g, int mx, int my, float partial) {
        Font font = Minecraft.m_91087_().f_91062_;
        g.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, 0xFF000000);
        g.m_280637_(m_252754_(), m_252907_(), f_93618_, f_93619_, 0xFFA0A0A0);
        if (value.isEmpty() && hint != null) g.m_280430_(font, hint, m_252754_() + 4, m_252907_() + 3, 0xFF555555);
        else g.m_280137_(font, value, m_252754_() + 4 + font.width(value) / 2, m_252907_() + 3, 0xFFE0E0E0);
    }

    @Override
    protected void m_168797_(NarrationElementOutput out) {
    }
}
