// Stand-in for the game's Connection: the client's link to its in-process server and its player there.
package net.minecraft.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record Connection(MinecraftServer server, ServerPlayer player) {
}
