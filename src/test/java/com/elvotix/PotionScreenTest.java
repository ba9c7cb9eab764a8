/*
 * Checks the potion picker's effect list, type button, caps on level and seconds, and the tag that
 * Give writes. The picker stays open after Give with its rows kept, so give() can repeat a Give
 * with only the seconds changed.
 */
package com.elvotix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class PotionScreenTest extends Play {
    static ListTag give(String seconds) {
        typeInto(150, 40, seconds);
        press("elvotix.picker.give");
        mc.tick();
        ItemStack out = slot(0);
        // Slot 0 is overwritten after it is read, so each call finds its own result there.
        put(0, ItemStack.f_41583_);
        return out.getTag().getList("CustomPotionEffects");
    }

    @Test
    void listsEffectsByNameCyclesTheTypeAndCapsLevelAndSeconds() {
        join(true, true, 0);
        mc.m_91152_(new PotionScreen(null));
        assertEquals("[Instant Health, Poison, Regeneration, Speed, Strength]", shown());
        // Each press changes the button's label, so the next press looks for the next type's name.
        press("elvotix.potion.type.potion");
        assertTrue(picker().icon().m_150930_(Items.f_42736_));
        press("elvotix.potion.type.splash");
        assertTrue(picker().icon().m_150930_(Items.f_42739_));
        press("elvotix.potion.type.lingering");
        assertTrue(picker().icon().m_150930_(Items.f_42589_));

        // 13 shift steps would give 130, but the level stops at 127; the written Amplifier is one
        // less.
        for (int i = 0; i < 13; i++) row(2, 352, true);
        assertEquals(127, level("Regeneration"));
        // Of "12a34567" the box keeps 123456, without the letter and the last digit, and Duration
        // is that many seconds times 20.
        CompoundTag effect = (CompoundTag) give("12a34567").get(0);
        assertEquals(126, effect.get("Amplifier"));
        assertEquals(123456 * 20, effect.get("Duration"));
    }

    @Test
    void giveMintsTheChosenEffectsWithDurationAndMixedColour() {
        join(true, true, 0);
        mc.m_91152_(new PotionScreen(null));
        press("elvotix.potion.type.potion");
        row(0, 100, false);
        row(3, 352, false);
        row(3, 352, false);
        typeInto(150, 40, "30");
        press("elvotix.picker.give");
        assertEquals("Given: Splash Potion", mc.actionBar);
        mc.tick();
        assertTrue(slot(0).m_150930_(Items.f_42736_));
        // Instant Health gets Duration 1 whatever the seconds; Speed, raised to 2, gets Amplifier
        // 1 and 30 × 20 = 600.
        assertEquals("[{Id=minecraft:instant_health, Amplifier=0, Duration=1}, {Id=minecraft:speed, Amplifier=1, Duration=600}]",
                slot(0).getTag().get("CustomPotionEffects").toString());
        assertEquals(0x74A8B5, slot(0).getTag().get("CustomPotionColor"));
        put(0, ItemStack.f_41583_);

        // An empty box gives 6000 ticks, and 0 seconds is raised to 20 ticks.
        assertEquals(6000, ((CompoundTag) give("").get(1)).get("Duration"));
        assertEquals(20, ((CompoundTag) give("0").get(1)).get("Duration"));
    }

    @Test
    void giveWithNothingSelectedOnlyAsksForAnEffect() {
        join(true, true, 0);
        mc.m_91152_(new PotionScreen(null));
        press("elvotix.picker.give");
        mc.tick();
        assertEquals("Pick at least one effect", mc.actionBar);
        assertTrue(slot(0).m_41619_());
    }
}
