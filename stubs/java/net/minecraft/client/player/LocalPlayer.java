// Stand-in for the game's LocalPlayer: the client's copy of the player, synced from the server.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;

    public LocalPlayer(Level level, GameProfile profile, ClientPacketListener connection) {
        super(level, profile);
        f_108617_ = connection;
    }
}
