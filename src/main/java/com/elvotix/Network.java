/*
 * Builds the mod's single channel with protocol version "1". The mod constructor calls register,
 * which adds MagnetPacket as message id 0.
 */
package com.elvotix;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's network channel. */
final class Network {

    private static final String VERSION = "1";
    static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ElvoTix.id("main"),
            () -> VERSION,
            // Peers without the channel are accepted on either side.
            NetworkRegistry.acceptMissingOr(VERSION),
            NetworkRegistry.acceptMissingOr(VERSION)
    );

    private Network() {}

    /**
     * Id 0 must match on both sides; consumerMainThread makes handle run on the game thread, where
     * the magnet state is read and changed.
     */
    static void register() {
        CHANNEL.messageBuilder(MagnetPacket.class, 0)
                .encoder(MagnetPacket::encode)
                .decoder(MagnetPacket::decode)
                .consumerMainThread(MagnetPacket::handle)
                .add();
    }
}
