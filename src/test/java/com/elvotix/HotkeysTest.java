/*
 * Checks the picker hotkeys, X for enchanting and P for potions: in play, over an inventory slot,
 * inside a picker and alongside JEI, and where closing a picker leads. JEI's hovered ingredient
 * and focus sit in one shared JeiRuntime instance that the tests set directly and that join
 * clears.
 */
package com.elvotix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import mezz.jei.JeiRuntime;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class HotkeysTest extends Play {
    static final int X = 88, P = 80, ESC = 256;

    static void inventory() {
        join(true, true, 0);
        put(0, new ItemStack(Items.DIAMOND_SWORD));
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
        // (141, 187) is where the tests expect the slot that holds the sword.
        mc.mouseMove(141, 187);
    }

    @Test
    void enchantKeyOverASlotOpensThePickerForACopyOfItsStack() {
        inventory();
        EnchantScreenTest.enchant(slot(0), "Enchantments", "minecraft:sharpness", 3);
        // enchant changed the server's stack, so sync() copies it to the client before the key
        // reads it.
        mc.sync();
        assertFalse(mc.keyPress(X, false), "the container screen must not also get the key");
        assertEquals(3, level("Sharpness"));
        assertNotSame(mc.f_91074_.m_150109_().f_35974_.get(0), picker().icon());
        mc.keyPress(ESC, false);
        assertInstanceOf(InventoryScreen.class, mc.f_91080_);

        mc.mouseMove(159, 187);
        assertFalse(mc.keyPress(X, false));
        assertEquals("Hover an item first", mc.actionBar);
        assertInstanceOf(InventoryScreen.class, mc.f_91080_);
    }

    @Test
    void enchantKeyInPlayUsesTheHeldStack() {
        join(true, true, 0);
        // With no screen open, keyPress only counts a press on the matching key mapping, so
        // nothing happens until mc.tick().
        mc.keyPress(X, false);
        mc.tick();
        assertNull(mc.f_91080_);
        assertEquals("Hold an item first", mc.actionBar);

        put(0, new ItemStack(Items.DIAMOND_PICKAXE));
        mc.keyPress(X, false);
        mc.tick();
        assertTrue(picker().icon().m_150930_(Items.DIAMOND_PICKAXE));
        press("elvotix.picker.close");
        assertNull(mc.f_91080_);
    }

    @Test
    void potionKeyOpensThePickerAndClosingReturnsToWhereItCameFrom() {
        inventory();
        // Opened over the inventory, the picker's Close returns to it; opened from play, Escape
        // leaves no screen.
        mc.keyPress(P, false);
        press("elvotix.picker.close");
        assertInstanceOf(InventoryScreen.class, mc.f_91080_);

        mc.m_91152_(null);
        mc.keyPress(P, false);
        mc.tick();
        assertInstanceOf(PotionScreen.class, mc.f_91080_);
        mc.keyPress(ESC, false);
        assertNull(mc.f_91080_);
    }

    @Test
    void insideAPickerTheHotkeysOpenNothingAndTypingGoesToTheSearchBox() {
        join(true, true, 0);
        mc.m_91152_(new PotionScreen(null));
        PickerScreen potion = picker();
        // Neither hotkey replaces the open picker; the typed letters reach its search box and
        // match no effect.
        mc.keyPress(X, false);
        mc.keyPress(P, false);
        typeInto(300, 15, "xp");
        assertSame(potion, mc.f_91080_);
        assertEquals("[]", shown());
    }

    @Test
    void jeiIngredientWinsOverTheSlotAndJeiSearchFocusBlocksTheKey() {
        inventory();
        // Focus in JEI's search box makes X do nothing; a hovered JEI ingredient wins over the
        // slot under the mouse, and that slot is used again once the ingredient is cleared.
        JeiRuntime.INSTANCE.focus = true;
        mc.keyPress(X, false);
        assertInstanceOf(InventoryScreen.class, mc.f_91080_);

        JeiRuntime.INSTANCE.focus = false;
        JeiRuntime.INSTANCE.hovered = new ItemStack(Items.DIAMOND_PICKAXE);
        mc.keyPress(X, false);
        assertTrue(picker().icon().m_150930_(Items.DIAMOND_PICKAXE));
        mc.keyPress(ESC, false);
        JeiRuntime.INSTANCE.hovered = null;
        mc.keyPress(X, false);
        assertTrue(picker().icon().m_150930_(Items.DIAMOND_SWORD));
    }
}
