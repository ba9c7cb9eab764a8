/*
 * Checks the buttons on the inventory screen that set time, weather, game mode and health: which
 * border marks the active one, which clicks the panel takes from the screen, what each button
 * changes in single-player and which command it sends to a remote server.
 */
package com.elvotix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;

class PanelTest extends Play {
    // Top-left corners on the 427 x 240 inventory screen: the bottom row, then the row above it.
    static final int[] DAWN = {4, 218}, NOON = {24, 218}, DUSK = {44, 218}, MIDNIGHT = {64, 218}, RAIN = {88, 218};
    static final int[] SURVIVAL = {4, 198}, CREATIVE = {24, 198}, ADVENTURE = {44, 198}, SPECTATOR = {64, 198}, HEAL = {88, 198};

    static void inventory(boolean singleplayer) {
        join(singleplayer, true, 0);
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
    }

    static boolean click(int[] button) {
        // Clicks 9 px right of and below the corner, inside the button.
        return mc.mouseClick(button[0] + 9, button[1] + 9, 0, false);
    }

    static int border(int[] button) {
        // The mouse is moved away from the buttons before drawing; the mask drops the alpha byte
        // from the corner pixel.
        mc.mouseMove(200, 10);
        return mc.render().getRGB(button[0], button[1]) & 0xFFFFFF;
    }

    @Test
    void buttonsStackFromTheBottomLeftAndShowWhatIsActive() {
        inventory(true);
        // 0x6C8CFF marks the active game mode, and it marks rain once rain has been clicked.
        assertEquals(0x6C8CFF, border(SURVIVAL));
        assertEquals(0x2E2E3A, border(RAIN));
        assertEquals(0x2E2E3A, border(new int[] {4, 178}));
        click(RAIN);
        mc.tick();
        assertEquals(0x6C8CFF, border(RAIN));
    }

    @Test
    void onlyALeftClickOnAButtonIsTakenFromTheScreen() {
        inventory(true);
        // mouseClick returns false only when the Pre event is cancelled, so the right click on
        // DAWN and the left click at x 2, just left of it, both still reach the screen.
        assertTrue(mc.mouseClick(13, 227, 1, false));
        assertTrue(mc.mouseClick(2, 227, 0, false));
        assertFalse(click(DAWN));
    }

    @Test
    void inSingleplayerTheButtonsChangeTheWorldAndThePlayer() {
        inventory(true);
        ServerLevel level = server().f_8924_.m_129783_();
        // 30000 is already noon of the second day, so NOON moves on to the next noon at 54000 and
        // DAWN to 72000; each expected value is one more than that.
        level.m_8615_(30000);
        click(NOON);
        mc.tick();
        assertEquals(54001, level.m_46468_());
        click(DAWN);
        mc.tick();
        assertEquals(72001, level.m_46468_());

        click(RAIN);
        mc.tick();
        assertTrue(level.m_46471_());
        assertEquals(6000, level.rainTime);
        click(RAIN);
        mc.tick();
        assertFalse(level.m_46471_());
        assertEquals(6000, level.clearTime);

        click(SPECTATOR);
        mc.tick();
        assertEquals(GameType.SPECTATOR, mc.f_91072_.m_105295_());

        server().m_21153_(5);
        server().m_36324_().foodLevel = 3;
        server().m_36324_().saturationLevel = 0;
        server().fireTicks = 100;
        click(HEAL);
        mc.tick();
        assertEquals(20, server().health);
        assertEquals(20, server().m_36324_().foodLevel);
        assertEquals(20, server().m_36324_().saturationLevel);
        assertEquals(0, server().fireTicks);
    }

    @Test
    void onARemoteServerTheButtonsSendCommands() {
        inventory(false);
        for (int[] b : List.of(DAWN, NOON, DUSK, MIDNIGHT, RAIN)) click(b);
        // Only the client level's flag is set, without sync(), and the next RAIN click then sends
        // "weather clear".
        mc.f_91073_.raining = true;
        for (int[] b : List.of(RAIN, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR, HEAL)) click(b);
        assertEquals(List.of("time set 0", "time set 6000", "time set 12000", "time set 18000", "weather rain",
                "weather clear", "gamemode survival", "gamemode creative", "gamemode adventure", "gamemode spectator",
                "effect give @s minecraft:instant_health 1 10", "effect give @s minecraft:saturation 1 10"),
                mc.m_91403_().commands);
    }
}
