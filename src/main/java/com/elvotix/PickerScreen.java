package com.elvotix;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

/**
 * Shared shell for the full-screen "pick things and a level, then give" modals.
 * Subclasses supply the rows, the give action, optional top-bar tools, and which rows are visible —
 * this class draws the card chrome, the search box, the filtered list (checkbox + +/- level), the
 * reset/close/give footer, and owns selection/scroll/search state.
 */
abstract class PickerScreen extends Screen {
    protected static final int PAD = 6;
    /**
     * Row height. It sets how many rows fit, where clicks land and the scroll step.
     */
    private static final int ROW_H = 16;
    private static final int STEP_W = 14;
    private static final int STEP_H = 12;

    protected final Screen parent;

    /** One pickable thing. {@code key} is the value used at give-time; {@code level} is 0 = unselected. */
    protected static final class Row {
        /**
         * Opaque to this class. The subclass casts it back in give().
         */
        final Object key;
        final Component name;
        final String search;
        int level;

        Row(Object key, Component name) {
            this.key = key;
            this.name = name;
            // Lower-cased with Locale.ROOT to match how the query is normalised. It is computed
            // once, so a later name change is not searchable.
            this.search = name.getString().toLowerCase(Locale.ROOT);
        }
    }

    protected final List<Row> rows = new ArrayList<>();

    /**
     * Kept in fields rather than in init, so the query and scroll position survive the widgets
     * being rebuilt.
     */
    private String query = "";
    private int scroll;

    protected int cardX, cardW, cardTop, cardBottom;
    private int listTop, listBottom;

    protected PickerScreen(Component title, Screen parent) {
        super(title);
        this.parent = parent;
    }

    /** Mint the chosen rows into item(s) and hand them to the player. */
    protected abstract void give();

    /** Card header icon. */
    protected abstract ItemStack icon();

    /** Upper bound for the per-row level stepper. */
    protected int maxLevel() {
        return 255;
    }

    /** Add subclass-specific controls along the top bar (left side, just below the header). */
    protected void addTools(int x, int y) {
    }

    /** Draw the labels of the top-bar tools. */
    protected void renderTools(GuiGraphics g) {
    }

    /** Extra visibility filter on top of the search query. */
    protected boolean accepts(Row r) {
        return true;
    }

    // ---------------------------------------------------------------- helpers for subclasses

    protected static Component tr(String key) {
        return Component.m_237115_(key);
    }

    /**
     * Any failure, including blank text, overflow or a null string (caught as Exception), yields
     * def.
     */
    protected static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** Rows matching the current search + {@link #accepts}, in the order of {@code rows}. */
    protected final List<Row> shown() {
        // A fresh list on every call. Render and click both index into it with the same scroll
        // offset.
        return rows.stream()
                .filter(r -> accepts(r) && (query.isEmpty() || r.search.contains(query)))
                .toList();
    }

    // ---------------------------------------------------------------- list geometry

    private int listX() {
        return cardX + PAD;
    }

    private int listW() {
        return cardW - 2 * PAD;
    }

    private int plusX() {
        // The plus stepper sits 8 px inside the list's right edge. The minus stepper sits 30 px
        // further left, leaving room for the level number.
        return listX() + listW() - 8 - STEP_W;
    }

    private int minusX() {
        return plusX() - 30 - STEP_W;
    }

    // ---------------------------------------------------------------- init / render / input

    @Override
    protected void m_7856_() {
        // At most 320 wide, keeping 4 px clear on each side of narrow screens.
        cardW = Math.min(320, this.f_96543_ - 8);
        cardX = (this.f_96543_ - cardW) / 2;
        cardTop = 6;
        cardBottom = this.f_96544_ - 6;
        // Below the 23 px header and the tools row (cardTop+28, 16 tall). The list ends above the
        // footer buttons at cardBottom-21.
        listTop = cardTop + 48;
        listBottom = cardBottom - 26;

        // Search box, right-aligned in the header.
        int searchW = 100;
        EditBox search = new EditBox(this.f_96547_, cardX + cardW - PAD - searchW, cardTop + 5, searchW, 14,
                tr("elvotix.picker.search"));
        search.m_257771_(tr("elvotix.picker.search").m_6881_().m_130940_(ChatFormatting.DARK_GRAY));
        search.m_94144_(query);
        search.m_94151_(s -> {
            // Normalised the same way as Row.search. Scroll resets because the filtered list has
            // changed.
            query = s.trim().toLowerCase(Locale.ROOT);
            scroll = 0;
        });
        this.m_142416_(search);

        // Top-bar tools + reset.
        int toolsY = cardTop + 28;
        addTools(cardX + PAD, toolsY);
        this.m_142416_(new FlatButton(cardX + cardW - PAD - 44, toolsY, 44, 16, tr("elvotix.picker.reset"), b -> {
            // Clears every row, including rows hidden by the current filter.
            for (Row r : rows) r.level = 0;
        }));

        // Footer: close + give.
        int footerY = cardBottom - 21;
        this.m_142416_(new FlatButton(cardX + cardW - PAD - 56, footerY, 56, 16, tr("elvotix.picker.close"), b -> m_7379_()));
        this.m_142416_(new FlatButton(cardX + cardW - PAD - 56 - 60, footerY, 56, 16, tr("elvotix.picker.give"), b -> give()).primary());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        this.m_280273_(g);
        g.m_280509_(cardX, cardTop, cardX + cardW, cardBottom, Theme.CARD);
        g.m_280637_(cardX, cardTop, cardW, cardBottom - cardTop, Theme.BORDER);

        // Header.
        g.m_280509_(cardX + 1, cardTop + 1, cardX + cardW - 1, cardTop + 23, Theme.HEADER);
        g.m_280480_(icon(), cardX + PAD, cardTop + 4);
        g.m_280430_(this.f_96547_, this.f_96539_, cardX + PAD + 20, cardTop + 8, Theme.TEXT);
        renderTools(g);

        // List card.
        int lx = listX(), lw = listW();
        g.m_280509_(lx, listTop, lx + lw, listBottom, Theme.LIST);

        List<Row> list = shown();
        // At least one row, so the clamp range and the scrollbar maths stay valid on very short
        // screens.
        int vis = Math.max(1, (listBottom - listTop) / ROW_H);
        // Scroll is only clamped here. Wheel input and filter changes can leave it out of range
        // until the next frame.
        scroll = Mth.m_14045_(scroll, 0, Math.max(0, list.size() - vis));

        int minusX = minusX(), plusX = plusX();
        // Centre of the gap between the minus stepper's right edge and the plus stepper's left
        // edge.
        int lvlCx = minusX + STEP_W + (plusX - (minusX + STEP_W)) / 2;
        // Names start at lx+18 and are trimmed to stop 4 px before the minus stepper.
        int nameW = minusX - (lx + 16) - 6;

        if (list.isEmpty()) {
            g.m_280653_(this.f_96547_, tr("elvotix.picker.empty"), lx + lw / 2, listTop + 12, Theme.MUTED);
        }
        for (int i = 0; i < vis && i + scroll < list.size(); i++) {
            Row r = list.get(i + scroll);
            int ry = listTop + i * ROW_H;
            boolean hover = mx >= lx && mx < lx + lw && my >= ry && my < ry + ROW_H;
            boolean on = r.level > 0;

            if (hover) g.m_280509_(lx, ry, lx + lw, ry + ROW_H, 0x18FFFFFF);

            // checkbox
            int bx = lx + 5, by = ry + 4;
            if (on) {
                g.m_280509_(bx, by, bx + 8, by + 8, Theme.ACCENT);
            } else {
                g.m_280637_(bx, by, 8, 8, Theme.BTN_BORDER_HOVER);
            }

            int color = on ? Theme.TEXT : Theme.MUTED;
            g.m_280649_(this.f_96547_, Language.m_128107_().m_5536_(this.f_96547_.m_92854_(r.name, nameW)),
                    lx + 18, ry + 4, color, false);

            // Steppers are drawn only on selected or hovered rows. Clicks on those spots step any
            // row.
            if (on || hover) {
                int sy = ry + (ROW_H - STEP_H) / 2;
                step(g, minusX, sy, "-", mx, my);
                step(g, plusX, sy, "+", mx, my);
                g.m_280137_(this.f_96547_, String.valueOf(r.level), lvlCx, ry + 4, color);
            }
        }

        if (list.size() > vis) {
            int trackH = listBottom - listTop;
            // Thumb height is proportional to the visible share, with a minimum of 10. Example:
            // track 160, 10 visible of 40 gives 40, and at the maximum scroll of 30 it sits at
            // listTop+120.
            int thumb = Math.max(10, trackH * vis / list.size());
            int ty = listTop + (trackH - thumb) * scroll / (list.size() - vis);
            g.m_280509_(lx + lw - 4, listTop, lx + lw - 1, listBottom, 0x14FFFFFF);
            g.m_280509_(lx + lw - 4, ty, lx + lw - 1, ty + thumb, 0xFF5A5A6A);
        }

        // Footer hint: selection counter, or the help line.
        long count = rows.stream().filter(r -> r.level > 0).count();
        Component hint = count > 0
                ? Component.m_237110_("elvotix.picker.selected", count)
                : tr("elvotix.picker.hint");
        // Leaves room for the two 56 px footer buttons (give is offset by 60) plus a 6 px gap.
        int hintW = cardW - 2 * PAD - 56 - 60 - 6;
        g.m_280649_(this.f_96547_, Language.m_128107_().m_5536_(this.f_96547_.m_92854_(hint, hintW)),
                cardX + PAD, cardBottom - 17, Theme.MUTED, false);

        // Called last so the widgets draw over the card.
        super.m_88315_(g, mx, my, partial);
    }

    private void step(GuiGraphics g, int x, int y, String label, int mx, int my) {
        boolean hover = mx >= x && mx < x + STEP_W && my >= y && my < y + STEP_H;
        g.m_280509_(x, y, x + STEP_W, y + STEP_H, hover ? Theme.BTN_HOVER : Theme.BTN);
        g.m_280637_(x, y, STEP_W, STEP_H, hover ? Theme.BTN_BORDER_HOVER : Theme.BTN_BORDER);
        g.m_280137_(this.f_96547_, label, x + STEP_W / 2, y + 2, Theme.TEXT);
    }

    @Override
    public boolean m_6375_(double mx, double my, int button) {
        // Widgets get the click first, so the search box and buttons win over the list.
        if (super.m_6375_(mx, my, button)) {
            return true;
        }
        // List rows: a click toggles, the +/- cubes step the level, shift steps by 10.
        int lx = listX();
        int vis = Math.max(1, (listBottom - listTop) / ROW_H);
        if (mx < lx || mx >= lx + listW() || my < listTop || my >= Math.min(listBottom, listTop + vis * ROW_H)) {
            return false;
        }
        List<Row> list = shown();
        int i = scroll + (int) ((my - listTop) / ROW_H);
        // Needed because scroll may not have been clamped since the last wheel event, and the list
        // can be shorter than the visible rows.
        if (i < 0 || i >= list.size()) {
            return false;
        }
        Row r = list.get(i);
        // Shift steps by 10. Minus floors at 0, which deselects. Plus caps at maxLevel() and
        // selects an unselected row.
        int step = m_96638_() ? 10 : 1;
        int minusX = minusX(), plusX = plusX();
        if (mx >= minusX && mx < minusX + STEP_W) {
            r.level = Math.max(0, r.level - step);
        } else if (mx >= plusX && mx < plusX + STEP_W) {
            r.level = Math.min(maxLevel(), r.level + step);
        } else {
            // A click elsewhere on the row toggles between 0 and 1, discarding any higher level.
            r.level = r.level > 0 ? 0 : 1;
        }
        return true;
    }

    @Override
    public boolean m_6050_(double mx, double my, double delta) {
        // Two rows per notch, whatever the delta's size. Range checking is left to render.
        scroll -= (int) Math.signum(delta) * 2;
        return true;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }
}
