package com.elvotix;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/** Item magnet — pulls nearby loose items toward players who turned it on. */
@Mod.EventBusSubscriber(modid = ElvoTix.MODID)
public final class Magnet {

    /** Server: players who have the magnet on. */
    private static final Set<UUID> ACTIVE = ConcurrentHashMap.newKeySet();

    /**
     * The reach is 8 blocks in every direction from the player's bounding box.
     */
    private static final double RADIUS = 8.0;
    /** Pull speed in blocks per tick. */
    private static final double SPEED = 0.3;

    private Magnet() {}

    /** Server: flip the magnet for a player (asks for permission only on ON). */
    static void request(ServerPlayer p, boolean on) {
        // Turning it on needs permission level 2 or owning the single-player server; turning it off is always allowed.
        if (on && !p.m_20310_(2)
                && !p.f_8924_.m_7779_(p.m_36316_())) {
            p.m_5661_(Component.m_237115_("elvotix.msg.no_permission"), true);
            // A refused request is stored and reported as off, so the client's flag resets.
            on = false;
        } else {
            p.m_5661_(Component.m_237115_(on ? "elvotix.msg.magnet_on" : "elvotix.msg.magnet_off"), true);
        }
        if (on) ACTIVE.add(p.m_20148_());
        else ACTIVE.remove(p.m_20148_());
        // The reply is sent even when nothing changed, so the client always ends up holding the
        // server's state.
        Network.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new MagnetPacket(on));
    }

    @SubscribeEvent
    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        ACTIVE.remove(event.getEntity().m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        // This handler fires for every player. These checks narrow it to players in ACTIVE.
        if (player.m_9236_().f_46443_ || player.m_5833_()) return;
        if (!ACTIVE.contains(player.m_20148_())) return;

        AABB box = player.m_20191_().m_82400_(RADIUS);
        List<ItemEntity> items = player.m_9236_().m_6443_(ItemEntity.class, box,
                e -> e.m_6084_() && !e.m_32055_().m_41619_());
        if (items.isEmpty()) return;

        Vec3 target = player.m_20182_().m_82520_(0.0, player.m_20206_() / 2.0, 0.0); // waist-level absorb

        for (ItemEntity item : items) {
            // Items that cannot be picked up are not pulled, so they do not pile up on a full
            // inventory.
            if (!hasRoom(player, item.m_32055_())) continue; // leave it where it is

            Vec3 dir = target.m_82546_(item.m_20182_());
            double dist = dir.m_82553_();
            // This also keeps the division below away from near-zero distances.
            if (dist < 0.6) continue; // already close enough
            // The velocity is dir × (SPEED / dist), so its length is always 0.3 whatever the
            // distance. For example, at dist 6 the scale is 0.05.
            item.m_20256_(dir.m_82490_(SPEED / dist));
            item.f_19812_ = true; // make sure the tracker pushes the new motion out
        }
    }

    /** Could the item actually be picked up right now? */
    private static boolean hasRoom(Player player, ItemStack stack) {
        Inventory inv = player.m_150109_();
        // A negative result means no free slot, so the item needs a matching stack that is below
        // its max.
        if (inv.m_36062_() >= 0) return true;
        // Only this list is searched for a matching stack.
        for (ItemStack s : inv.f_35974_) {
            if (ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) return true;
        }
        return false;
    }
}
