// Stand-in for the game's FormattedCharSequence: text laid out for drawing.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();
}
