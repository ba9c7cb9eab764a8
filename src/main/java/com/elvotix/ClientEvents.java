/*
 * Routes client key, tick, render, click and logout events to the mod's pickers, its inventory
 * panel and the magnet flag. On an open screen, a key press is matched against the two mappings
 * from ClientSetup: enchant opens EnchantScreen for the item under the cursor, potion opens
 * PotionScreen, and the current screen is passed as the parent. With no screen open, the same
 * mappings are drained at the end of each client tick, using the held item instead. Container
 * screens have Panel drawn over them and offer it left clicks first, and logging out clears the
 * client's magnet flag.
 */
package com.elvotix;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-side UI wiring: the hotkeys, the inventory panel, and the magnet reset on logout. */
@Mod.EventBusSubscriber(modid = ElvoTix.MODID, value = Dist.CLIENT)
public final class ClientEvents {

    private ClientEvents() {}

    @SubscribeEvent
    public static void onKeyPressed(ScreenEvent.KeyPressed.Pre event) {
        // Picker screens are skipped so the hotkeys are not handled while a picker is already
        // open.
        if (event.getScreen() instanceof PickerScreen) return;
        // The raw key and scan codes become a key object so each mapping can test it with
        // isActiveAndMatches.
        InputConstants.Key key = InputConstants.m_84827_(event.getKeyCode(), event.getScanCode());
        boolean enchant = ClientSetup.ENCHANT.isActiveAndMatches(key);
        boolean potion = ClientSetup.POTION.isActiveAndMatches(key);
        // Keys that match neither mapping reach the screen untouched.
        if (!enchant && !potion) return;

        // Let the key reach a focused text box.
        if (Hover.typingInJei() || event.getScreen().m_7222_() instanceof EditBox) return;

        Minecraft mc = Minecraft.m_91087_();
        if (enchant) {
            ItemStack stack = Hover.item(event.getScreen());
            if (stack.m_41619_()) {
                // With no target the key is still canceled, so it does nothing else on this
                // screen.
                Actions.say("elvotix.msg.hover_item");
                event.setCanceled(true);
                return;
            }
            mc.m_91152_(new EnchantScreen(stack, event.getScreen()));
        } else {
            mc.m_91152_(new PotionScreen(event.getScreen()));
        }
        // Canceling keeps the screen's own key handling from also acting on the hotkey.
        event.setCanceled(true);
    }

    /**
     * The hotkeys also work while you're playing with no screen open: the key presses are
     * drained here at the end of each client tick.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        // Only runs in a world with no screen open; presses made on a screen go through
        // onKeyPressed instead.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;
        // Each queued press is consumed in the loop, so none carry over to a later tick.
        while (ClientSetup.ENCHANT.m_90859_()) {
            ItemStack stack = mc.f_91074_.m_21205_();
            if (stack.m_41619_()) {
                Actions.say("elvotix.msg.hold_item");
            } else {
                // A null parent is passed because no screen was open.
                mc.m_91152_(new EnchantScreen(stack, null));
            }
        }
        while (ClientSetup.POTION.m_90859_()) {
            mc.m_91152_(new PotionScreen(null));
        }
    }

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // The flag is cleared so a new session starts with the magnet shown as off until the
        // server syncs it.
        Actions.magnetOn = false;
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (event.getScreen() instanceof AbstractContainerScreen<?> cs) {
            Panel.render(event.getGuiGraphics(), event.getMouseX(), event.getMouseY(), cs);
        }
    }

    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getButton() != 0) return; // left click
        if (event.getScreen() instanceof AbstractContainerScreen<?> cs
                && Panel.click(event.getMouseX(), event.getMouseY(), cs)) {
            event.setCanceled(true);
        }
    }
}
