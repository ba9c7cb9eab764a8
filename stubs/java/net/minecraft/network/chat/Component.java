// Stand-in for the game's Component: a translation key with arguments, read through Language.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    MutableComponent m_6881_();
}
