package com.elvotix;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

/**
 * The actual cheats — give / time / rain / gamemode / heal / magnet.
 *
 * <p>In single-player each change is scheduled on the integrated server's main thread via
 * {@code execute}; otherwise a command is sent instead. Give has its own fallback for creative
 * mode on a remote server: put the stack straight into a free slot.</p>
 */
final class Actions {

    /**
     * Only the server's reply (magnetSynced) or a logout changes this. A toggle sent before the
     * reply arrives sends the same request again.
     */
    static boolean magnetOn = false;

    private Actions() {}

    private static Minecraft mc() {
        return Minecraft.m_91087_();
    }

    /* ---------------- helpers ---------------- */

    static void say(String key, Object... args) {
        LocalPlayer p = mc().f_91074_;
        // Action bar (overlay): doesn't pile up in the chat history.
        if (p != null) p.m_5661_(Component.m_237110_(key, args), true);
    }

    /**
     * Run an action on the integrated server's main thread. Returns false when we're not in
     * single-player (SMP / remote) and the caller needs a fallback path.
     */
    private static boolean onServer(Consumer<ServerPlayer> action) {
        // The action runs later on the server thread, so a true return means it was scheduled, not
        // that it has run.
        Minecraft m = mc();
        IntegratedServer srv = m.m_91092_();
        if (srv == null || m.f_91074_ == null) return false;
        // The player is looked up by UUID on the server thread. If they have left by then, the
        // action is skipped.
        UUID id = m.f_91074_.m_20148_();
        srv.execute(() -> {
            ServerPlayer sp = srv.m_6846_().m_11259_(id);
            if (sp != null) action.accept(sp);
        });
        return true;
    }

    private static void command(String cmd) {
        LocalPlayer p = mc().f_91074_;
        if (p != null) p.f_108617_.m_246623_(cmd);
    }

    /* ---------------- give ---------------- */

    /** Items: single-player adds it server-side; a remote server in creative gets a slot-set; otherwise a message. */
    static void give(ItemStack stack) {
        // An empty stack gives nothing and shows no message.
        if (stack.m_41619_()) return;
        ItemStack s = stack.m_41777_();
        Component name = s.m_41786_();

        // If the first call returns false, the stack is passed to the second call instead.
        if (onServer(p -> {
            if (!p.m_150109_().m_36054_(s)) p.m_36176_(s, false);
        })) {
            say("elvotix.msg.given", name);
            return;
        }

        // Remote server in creative: put the stack into a free slot via the creative inventory packet.
        Minecraft m = mc();
        LocalPlayer lp = m.f_91074_;
        // This path only runs when the single-player path was not taken.
        if (lp != null && m.f_91072_ != null && lp.m_150110_().f_35937_) {
            int slot = lp.m_150109_().m_36062_();
            if (slot < 0) { say("elvotix.msg.no_space"); return; }
            // Inventory indices 0–8 sit at 36–44 in the player's menu, and other indices keep
            // their number. For example, 3 → 39 and 20 → 20.
            int menuSlot = slot < 9 ? 36 + slot : slot;
            // The local menu is updated as well as the server, so the item shows before the server
            // echoes it back.
            lp.f_36095_.m_38853_(menuSlot).m_5852_(s.m_41777_());
            m.f_91072_.m_105241_(s.m_41777_(), menuSlot);
            say("elvotix.msg.given", name);
            return;
        }

        // Remote server, not creative: nothing we can do but tell the player.
        say("elvotix.msg.give_unavailable");
    }

    /* ---------------- time ---------------- */

    /**
     * Move the overworld's clock forward to the next occurrence of the given time of day.
     * Falls back to /time set when not in single-player.
     */
    static void time(long target) {
        if (!onServer(p -> {
            ServerLevel lv = p.f_8924_.m_129783_();
            long t = lv.m_46468_();
            // Shift forward by the delta so the day count keeps growing.
            long d = Math.floorMod(target - t, 24000L);
            // For example, t = 30000 and target = 1000 give floorMod(-29000, 24000) = 19000, so
            // the new time is 49000, which is 1000 into the next day. Equal times give 0, which is
            // raised to a full day so the clock always moves forward.
            if (d == 0L) d = 24000L;
            lv.m_8615_(t + d);
        })) {
            // The command path passes the target through unchanged, without the day offset.
            command("time set " + target);
        }
    }

    /* ---------------- rain ---------------- */

    /**
     * Toggle rain in the overworld. Falls back to /weather when not in single-player.
     */
    static void rain() {
        if (!onServer(p -> {
            ServerLevel lv = p.f_8924_.m_129783_();
            // Both branches use 6000 ticks.
            if (lv.m_46471_()) lv.m_8606_(6000, 0, false, false);
            else lv.m_8606_(0, 6000, true, false);
        })) {
            // The client's own world state decides which command to send. With no world loaded it
            // sends "weather rain".
            boolean raining = mc().f_91073_ != null && mc().f_91073_.m_46471_();
            command(raining ? "weather clear" : "weather rain");
        }
    }

    /* ---------------- gamemode ---------------- */

    static void mode(GameType type) {
        if (!onServer(p -> p.m_143403_(type))) command("gamemode " + type.m_46405_());
    }

    /* ---------------- heal ---------------- */

    /**
     * Heal: full health + full food and saturation. Falls back to instant health and
     * saturation effects via commands when not in single-player.
     */
    static void heal() {
        if (!onServer(p -> {
            p.m_21153_(p.m_21233_());
            p.m_36324_().m_38707_(20, 1.0F);
            p.m_20095_();
        })) {
            // These go through as normal chat commands, so the server decides whether the player
            // may run them.
            command("effect give @s minecraft:instant_health 1 10");
            command("effect give @s minecraft:saturation 1 10");
        }
    }

    /* ---------------- magnet ---------------- */

    /**
     * Magnet item-vacuum. The server checks permission when turning it on; the
     * server-side tick pulls loose items into the player. Toggle is here on the client.
     */
    static void magnet() {
        ClientPacketListener c = mc().m_91403_();
        if (c == null) return;
        // The channel accepts servers without the mod, so this check keeps a packet from going to
        // a server that has no handler for it.
        if (Network.CHANNEL.isRemotePresent(c.m_104910_())) {
            // The requested state is the inverse of the last confirmed state. The flag itself
            // waits for the server.
            Network.CHANNEL.sendToServer(new MagnetPacket(!magnetOn));
        } else {
            say("elvotix.msg.magnet_no_server");
        }
    }

    /** Called from the packet when the server syncs magnet state. */
    static void magnetSynced(boolean on) {
        // This is also the server's answer to a refused request, so a denial resets the flag to
        // off.
        magnetOn = on;
    }
}
