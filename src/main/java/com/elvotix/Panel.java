/*
 * Draws a strip of item-icon buttons on container screens and runs a button's action when it is
 * clicked. The buttons are drawn and hit-tested by hand rather than added as screen widgets.
 * render and click each rebuild the layout from the same screen, so a click lands on exactly the
 * square that was drawn. A button's active supplier is polled every frame to pick its border and
 * fill. Hovering a button shows a tooltip with its translated label; the magnet button also shows
 * its on/off state.
 */
package com.elvotix;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

/**
 * Button strip for container screens. Drawn and clicked manually instead of as Screen widgets; the
 * buttons fill rows from the bottom-left corner upwards, wrapping before the screen's left edge.
 */
final class Panel {
    private static final int SLOT = 18;     // slot size (matches inventory slots)
    private static final int GAP = 2;       // gap between buttons in a section
    private static final int GROUP_GAP = 6; // extra gap between sections
    private static final int MARGIN = 4;

    /**
     * Consecutive buttons with different group values are spaced by GROUP_GAP rather than GAP. The
     * active supplier only affects how the button is drawn, never whether it can be clicked.
     */
    private record Btn(int group, ItemStack icon, String key, Runnable action, BooleanSupplier active) {}

    /**
     * Used by one-shot actions such as setting the time or healing, which have no lasting state to
     * highlight.
     */
    private static final BooleanSupplier NEVER = () -> false;

    // Grouped buttons. Group index changes between consecutive entries add GROUP_GAP instead of GAP.
    private static final List<Btn> BUTTONS = List.of(
            // sky / weather
            new Btn(0, new ItemStack(Items.f_42206_), "dawn", () -> Actions.time(0L), NEVER),
            new Btn(0, new ItemStack(Items.f_42525_), "noon", () -> Actions.time(6000L), NEVER),
            new Btn(0, new ItemStack(Items.f_42000_), "dusk", () -> Actions.time(12000L), NEVER),
            new Btn(0, new ItemStack(Items.f_42714_), "midnight", () -> Actions.time(18000L), NEVER),
            new Btn(1, new ItemStack(Items.f_42447_), "rain", Actions::rain, Panel::raining),
            // game mode
            new Btn(2, new ItemStack(Items.f_42383_), "survival", () -> Actions.mode(GameType.SURVIVAL), () -> isMode(GameType.SURVIVAL)),
            new Btn(2, new ItemStack(Items.f_42276_), "creative", () -> Actions.mode(GameType.CREATIVE), () -> isMode(GameType.CREATIVE)),
            new Btn(2, new ItemStack(Items.f_42676_), "adventure", () -> Actions.mode(GameType.ADVENTURE), () -> isMode(GameType.ADVENTURE)),
            new Btn(2, new ItemStack(Items.f_42545_), "spectator", () -> Actions.mode(GameType.SPECTATOR), () -> isMode(GameType.SPECTATOR)),
            // player
            new Btn(3, new ItemStack(Items.f_42436_), "heal", Actions::heal, NEVER),
            new Btn(3, new ItemStack(Items.f_42790_), "magnet", Actions::magnet, () -> Actions.magnetOn)
    );

    private Panel() {
    }

    /**
     * When no level is loaded, this returns false instead of dereferencing null.
     */
    private static boolean raining() {
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91073_ != null && mc.f_91073_.m_46471_();
    }

    /**
     * Returns false when the game-mode source is null, so none of the mode buttons is highlighted.
     */
    private static boolean isMode(GameType type) {
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91072_ != null && mc.f_91072_.m_105295_() == type;
    }

    /** Computed layout: flat [x0,y0,x1,y1,...] per button, aligned with BUTTONS. */
    private static int[] layout(AbstractContainerScreen<?> screen) {
        // The wrap limit is the screen's left GUI edge minus the margin, but it is at least SLOT +
        // MARGIN = 22 so one button always fits in a row. For example, with getGuiLeft() = 100,
        // maxX is 96. Buttons sit at x = 4, 24, 44 and 64. The rain button would go at 64 + 18 + 6
        // = 88, but 88 + 18 = 106 > 96, so it wraps to x = 4, 20 px higher.
        int maxX = Math.max(SLOT + MARGIN, screen.getGuiLeft() - MARGIN);
        int[] pos = new int[BUTTONS.size() * 2];
        int x = MARGIN;
        // Top of the bottom row. Each wrap moves later rows up by SLOT + GAP = 20.
        int y = screen.f_96544_ - MARGIN - SLOT;
        for (int i = 0; i < BUTTONS.size(); i++) {
            if (i > 0) {
                // After a wrap, x restarts at MARGIN, so a group gap that falls at a row break is
                // dropped.
                x += SLOT + (BUTTONS.get(i).group() != BUTTONS.get(i - 1).group() ? GROUP_GAP : GAP);
                if (x + SLOT > maxX) {
                    x = MARGIN;
                    y -= SLOT + GAP;
                }
            }
            pos[i * 2] = x;
            pos[i * 2 + 1] = y;
        }
        return pos;
    }

    /**
     * Bounds are half-open, so the pixel at x + SLOT belongs to the gap and not to the button.
     */
    private static boolean inside(double mx, double my, int x, int y) {
        return mx >= x && mx < x + SLOT && my >= y && my < y + SLOT;
    }

    static void render(GuiGraphics g, int mx, int my, AbstractContainerScreen<?> screen) {
        int[] pos = layout(screen);

        Btn hovered = null;
        for (int i = 0; i < BUTTONS.size(); i++) {
            Btn b = BUTTONS.get(i);
            int x = pos[i * 2], y = pos[i * 2 + 1];
            boolean hover = inside(mx, my, x, y);
            boolean active = b.active().getAsBoolean();
            if (hover) hovered = b;

            // For the fill, hover takes precedence over active. For the border on the next line,
            // active takes precedence over hover, so a hovered active button keeps its accent
            // outline.
            g.m_280509_(x, y, x + SLOT, y + SLOT, hover ? 0xE0343444 : active ? 0xD0202A44 : 0xC0141419);
            g.m_280637_(x, y, SLOT, SLOT, active ? Theme.ACCENT : hover ? Theme.BTN_BORDER_HOVER : Theme.BORDER);
            g.m_280480_(b.icon(), x + 1, y + 1);
        }

        // The tooltip is drawn after the loop, so it is painted over every button rather than
        // under the buttons that follow.
        if (hovered != null) {
            List<Component> lines = new ArrayList<>();
            lines.add(Component.m_237115_("elvotix.panel." + hovered.key()));
            if (hovered.key().equals("magnet")) {
                lines.add(Actions.magnetOn
                        ? Component.m_237115_("elvotix.state.on").m_130940_(ChatFormatting.GREEN)
                        : Component.m_237115_("elvotix.state.off").m_130940_(ChatFormatting.GRAY));
            }
            g.m_280666_(Minecraft.m_91087_().f_91062_, lines, mx, my);
        }
    }

    /** Returns true if the click landed on a panel button (consumed). */
    static boolean click(double mx, double my, AbstractContainerScreen<?> screen) {
        // Only the first button whose square contains the point runs. Returning true tells the
        // caller the click was used up; false lets it fall through to the container.
        int[] pos = layout(screen);
        for (int i = 0; i < BUTTONS.size(); i++) {
            if (inside(mx, my, pos[i * 2], pos[i * 2 + 1])) {
                BUTTONS.get(i).action().run();
                return true;
            }
        }
        return false;
    }
}
