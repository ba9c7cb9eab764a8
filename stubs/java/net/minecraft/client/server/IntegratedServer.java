// Stand-in for the game's IntegratedServer: the single-player server, owned by one player.
package net.minecraft.client.server;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
    private final GameProfile owner;

    public IntegratedServer(GameProfile owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public boolean m_7779_(GameProfile profile) {
        return owner.equals(profile);
    }
}
