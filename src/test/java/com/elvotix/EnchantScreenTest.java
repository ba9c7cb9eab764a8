/*
 * Drives the enchantment picker through Play's helpers: its list and case-insensitive search, how
 * clicks, shift and the wheel change levels, which rows the Max, Only fit, All and Reset buttons
 * touch, and what Give writes to the stack. Each test starts with join, which ends any earlier
 * session and its screen. Given stacks are read on the server with slot() and only after
 * mc.tick(), while the action bar message is already set when Give is pressed.
 */
package com.elvotix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

class EnchantScreenTest extends Play {
    /**
     * Appends one entry per call to the list under key; lvl is cast to short, the type the give
     * test expects in the entries the picker writes.
     */
    static void enchant(ItemStack stack, String key, String id, int lvl) {
        CompoundTag c = new CompoundTag();
        c.m_128359_("id", id);
        c.m_128376_("lvl", (short) lvl);
        ListTag list = stack.m_41784_().getList(key);
        list.add(c);
        stack.m_41784_().m_128365_(key, list);
    }

    static void open(ItemStack stack) {
        mc.m_91152_(new EnchantScreen(stack, null));
    }

    static void sword(boolean singleplayer) {
        join(singleplayer, true, 0);
        open(new ItemStack(Items.DIAMOND_SWORD));
    }

    @Test
    void listsEveryEnchantmentByNameAndTheSearchIgnoresCase() {
        sword(true);
        assertEquals("[Curse of Binding, Curse of Vanishing, Efficiency, Fire Aspect, Fortune, Looting, Mending, "
                + "Protection, Sharpness, Silk Touch, Unbreaking]", shown());
        // The box at (300, 15) matches "CURSE" against both curses regardless of case; the extra x
        // makes "CURSEx", which matches nothing.
        typeInto(300, 15, "CURSE");
        assertEquals("[Curse of Binding, Curse of Vanishing]", shown());
        mc.charTyped("x");
        assertEquals("[]", shown());
    }

    @Test
    void rowsToggleAndStepWithinZeroTo255AndTheWheelScrollsTwoRows() {
        sword(true);
        // Toggling gives 1 and toggling again gives 0; plus adds 1 and shift-plus adds 10, so row
        // 1 goes 0, 1, 11, then shift-minus and minus take it to 1 and 0.
        row(0, 100, false);
        assertEquals(1, level("Curse of Binding"));
        row(0, 100, false);
        row(1, 352, false);
        row(1, 352, true);
        assertEquals(0, level("Curse of Binding"));
        assertEquals(11, level("Curse of Vanishing"));
        row(1, 308, true);
        row(1, 308, false);
        assertEquals(0, level("Curse of Vanishing"));
        // 26 shift steps would reach 260, but the level stops at 255.
        for (int i = 0; i < 26; i++) row(2, 352, true);
        assertEquals(255, level("Efficiency"));
        // Row 9 would be at y 206, and the click there leaves Silk Touch at 0.
        row(9, 100, false);
        assertEquals(0, level("Silk Touch"));

        // One notch down moves the list two rows, so row 0 is now Efficiency, and toggling its 255
        // gives 0.
        mc.mouseScroll(200, 100, -1);
        row(0, 100, false);
        assertEquals(0, level("Efficiency"));
    }

    @Test
    void maxOnlyFitAllAndResetActOnTheRightRows() {
        sword(true);
        row(4, 100, false);
        press("elvotix.enchant.max");
        assertEquals(5, level("Sharpness"));
        assertEquals(3, level("Unbreaking"));
        assertEquals(0, level("Curse of Vanishing"));
        assertEquals(0, level("Fortune"));

        row(4, 352, true);
        press("elvotix.enchant.only_fit");
        assertEquals("[Curse of Vanishing, Fire Aspect, Looting, Mending, Sharpness, Unbreaking]", shown());
        // Shift-plus raised Fortune from 0 to 10 before Only fit hid it; All with the box emptied
        // sets the shown rows to 1 and leaves the hidden Fortune at 10.
        typeInto(220, 40, "");
        press("elvotix.enchant.all");
        assertEquals(1, level("Sharpness"));
        assertEquals(10, level("Fortune"));
        typeInto(220, 40, "99a99");
        press("elvotix.enchant.all");
        assertEquals(255, level("Curse of Vanishing"));

        press("elvotix.picker.reset");
        assertTrue(picker().rows.stream().allMatch(r -> r.level == 0));
        press("elvotix.picker.close");
        assertNull(mc.f_91080_);
    }

    @Test
    void giveWritesEveryLevelAboveZeroHiddenOnesTooAndNoneRemovesTheList() {
        sword(true);
        // Efficiency is set to 1 and then hidden by Only fit, yet Give still writes it, ahead of
        // Sharpness.
        row(2, 100, false);
        row(8, 352, false);
        press("elvotix.enchant.only_fit");
        press("elvotix.picker.give");
        assertEquals("Given: Diamond Sword", mc.actionBar);
        mc.tick();
        ListTag list = slot(0).getTag().getList("Enchantments");
        assertEquals("[{id=minecraft:efficiency, lvl=1}, {id=minecraft:sharpness, lvl=1}]", list.toString());
        assertEquals(Short.class, ((CompoundTag) list.get(0)).get("lvl").getClass());

        // Giving again from the given sword with every level reset lands in slot(1), as slot(0) is
        // taken, and that stack has no Enchantments key.
        open(slot(0));
        press("elvotix.picker.reset");
        press("elvotix.picker.give");
        mc.tick();
        assertFalse(slot(1).getTag().containsKey("Enchantments"));
    }

    @Test
    void booksBecomeEnchantedBooksKeepingTheirCount() {
        join(true, true, 0);
        open(new ItemStack(Items.f_42517_, 3));
        row(2, 100, false);
        press("elvotix.picker.give");
        mc.tick();
        assertEquals(3, server().m_150109_().f_35974_.stream().filter(s -> s.m_150930_(Items.f_42690_)).count());

        open(slot(0));
        assertEquals(1, level("Efficiency"));
        row(8, 100, false);
        press("elvotix.picker.give");
        mc.tick();
        assertEquals(2, slot(3).getTag().getList("StoredEnchantments").size());
    }

    @Test
    void deliveryDropsWhenFullUsesTheCreativeSlotPacketRemotelyOrRefuses() {
        join(true, true, 0);
        fillInventory();
        open(new ItemStack(Items.DIAMOND_SWORD));
        press("elvotix.picker.give");
        mc.tick();
        ItemEntity dropped = (ItemEntity) server().m_9236_().entities.get(0);
        assertTrue(dropped.m_32055_().m_150930_(Items.DIAMOND_SWORD));
        assertEquals(server().m_20182_(), dropped.m_20182_());

        sword(false);
        server().m_143403_(GameType.CREATIVE);
        for (int i = 0; i < 3; i++) put(i, new ItemStack(Items.COBBLESTONE));
        press("elvotix.picker.give");
        // Slots 0 to 2 hold cobblestone, so the sword goes to slot 3. The client's slot is checked
        // before mc.tick() because tick ends with sync(), which copies the server's slots over the
        // client's; after it, slot(3) shows that the server holds the sword too.
        assertTrue(mc.f_91074_.m_150109_().f_35974_.get(3).m_150930_(Items.DIAMOND_SWORD));
        mc.tick();
        assertTrue(slot(3).m_150930_(Items.DIAMOND_SWORD));
        fillInventory();
        press("elvotix.picker.give");
        assertEquals("No free inventory slot", mc.actionBar);

        sword(false);
        press("elvotix.picker.give");
        mc.tick();
        assertEquals("Give needs single-player or creative mode", mc.actionBar);
        assertEquals(0, server().m_150109_().m_36062_());
    }
}
