// Stand-in for the game's MutableComponent: a translatable text with an optional colour.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    public Integer color;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        color = format.color;
        return this;
    }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent c = new MutableComponent(key, args);
        c.color = color;
        return c;
    }

    @Override
    public String getString() {
        Object[] text = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        // String.format accepts any specifier and throws on a bad one, whereas the game parses
        // only %s and %n$s.
        return String.format(Language.m_128107_().getOrDefault(key), text);
    }
}
