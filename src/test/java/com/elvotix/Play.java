/*
 * Keeps one client for all tests, since Minecraft.start creates it only once, and drives it
 * through its input methods, reading results from the server player or the open picker. join opens
 * each test's session, ends the previous one and resets the shared JeiRuntime state.
 */
package com.elvotix;

import java.util.Collections;

import mezz.jei.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Plays the stand-in client as a person would: joins, moves, clicks, types, presses keys and waits ticks. */
abstract class Play {
    static final Minecraft mc = Minecraft.start();

    static void join(boolean singleplayer, boolean modded, int permissionLevel) {
        if (singleplayer) mc.joinSingleplayer();
        else mc.joinServer(modded, permissionLevel);
        JeiRuntime.INSTANCE.hovered = null;
        JeiRuntime.INSTANCE.focus = false;
    }

    static ServerPlayer server() {
        return mc.m_91403_().m_104910_().player();
    }

    static ItemStack slot(int i) {
        // Reads the server player's slot; the client's copy follows only at sync().
        return server().m_150109_().f_35974_.get(i);
    }

    static void put(int slot, ItemStack stack) {
        server().m_150109_().f_35974_.set(slot, stack);
        // sync() lets the client see the change at once rather than at the next tick.
        mc.sync();
    }

    static void fillInventory() {
        Collections.fill(server().m_150109_().f_35974_, new ItemStack(Items.f_42000_, 64));
        mc.sync();
    }

    static void ticks(int n) {
        for (; n > 0; n--) mc.tick();
    }

    static void press(String key) {
        // Buttons are found by their current text, so a button whose label changes is pressed by
        // its new label; orElseThrow fails the test when no button matches.
        AbstractWidget w = mc.f_91080_.widgets.stream()
                .filter(b -> b.m_6035_().getString().equals(Component.m_237115_(key).getString())).findFirst().orElseThrow();
        mc.mouseClick(w.m_252754_() + 1, w.m_252907_() + 1, 0, false);
    }

    static PickerScreen picker() {
        return (PickerScreen) mc.f_91080_;
    }

    static int level(String name) {
        // Searches every row, hidden ones too, unlike shown().
        return picker().rows.stream().filter(r -> r.name.getString().equals(name)).findFirst().orElseThrow().level;
    }

    /** Clicks shown picker row i at x: 100 toggles it, 308 is its minus stepper, 352 its plus stepper. */
    static void row(int i, int x, boolean shift) {
        mc.render();
        // Row i is at y 62 + 16 i, so row 2 is clicked at y 94.
        mc.mouseClick(x, 62 + 16 * i, 0, shift);
    }

    static void typeInto(int x, int y, String text) {
        mc.mouseClick(x, y, 0, false);
        for (int i = 0; i < 8; i++) mc.keyPress(259, false);
        mc.charTyped(text);
    }

    static String shown() {
        return picker().shown().stream().map(r -> r.name.getString()).toList().toString();
    }
}
