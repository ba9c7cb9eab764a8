// Stand-in for the game's ServerPlayer: the server's copy of a player.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, GameProfile profile) {
        super(server.m_129783_(), profile);
        f_8924_ = server;
    }

    public boolean m_143403_(GameType type) {
        if (gameType == type) return false;
        gameType = type;
        // Unlike the game, no other abilities change and no client is told.
        m_150110_().f_35937_ = type == GameType.CREATIVE;
        return true;
    }
}
