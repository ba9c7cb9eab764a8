// Stand-in for the game's Font: a fixed 6 px per character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public int width(String text) {
        return text.length() * 6;
    }

    public FormattedText m_92854_(FormattedText text, int width) {
        String s = text.getString();
        String cut = s.substring(0, Math.min(s.length(), Math.max(0, width / 6)));
        return () -> cut;
    }
}
