// Stand-in for the game's ChatFormatting: the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GREEN(0xFF55FF55), GRAY(0xFFAAAAAA), DARK_GRAY(0xFF555555);

    public final int color;

    ChatFormatting(int color) {
        this.color = color;
    }
}
