package com.elvotix;

/**
 * Colour palette shared by the screens. All values are ARGB ints, ready for
 * {@code GuiGraphics}/{@code Font} calls.
 */
final class Theme {
    private Theme() {
    }

    /** Accent colour. */
    static final int ACCENT = 0xFF6C8CFF;
    static final int ACCENT_HOVER = 0xFF89A3FF;

    /** Card / popup surfaces. */
    static final int CARD = 0xF0141419;
    /**
     * Fully opaque, unlike CARD, whose F0 alpha lets the background show faintly through.
     */
    static final int HEADER = 0xFF1C1C24;
    static final int LIST = 0xFF0E0E12;

    /** Hairline borders, idle buttons, hover buttons. */
    static final int BORDER = 0xFF2E2E3A;
    static final int BTN = 0xFF24242E;
    static final int BTN_HOVER = 0xFF33333F;
    static final int BTN_BORDER = 0xFF3C3C4A;
    static final int BTN_BORDER_HOVER = 0xFF6A6A7C;

    /** Text. */
    static final int TEXT = 0xFFFFFFFF;
    /**
     * Secondary text, also used for unselected rows and footer hints.
     */
    static final int MUTED = 0xFF8A8A9A;

    /** Disabled. */
    static final int DISABLED = 0xFF5A5A66;
}
