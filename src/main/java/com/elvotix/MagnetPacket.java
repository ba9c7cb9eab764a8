/*
 * Carries one boolean in both directions: the client sends the magnet state it asks for, and the
 * server replies with the state it actually set. handle chooses the path by the side that received
 * the packet.
 */
package com.elvotix;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Magnet toggle: the client asks, the server decides and sends back the resulting state. */
record MagnetPacket(boolean on) {

    void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(on);
    }

    static MagnetPacket decode(FriendlyByteBuf buf) {
        return new MagnetPacket(buf.readBoolean());
    }

    void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context c = ctx.get();
        if (c.getDirection().getReceptionSide().isServer()) {
            // Only a non-null sender goes to Magnet.request, which may refuse and always answers
            // with its own packet.
            ServerPlayer p = c.getSender();
            if (p != null) Magnet.request(p, on);
        } else {
            // State confirmed by the server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Actions.magnetSynced(on));
        }
        // Marks the packet handled on both paths.
        c.setPacketHandled(true);
    }
}
