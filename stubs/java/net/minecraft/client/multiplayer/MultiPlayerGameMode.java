// Stand-in for the game's MultiPlayerGameMode: the client's game mode and the creative slot packet.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    private final Connection connection;

    public MultiPlayerGameMode(Connection connection) {
        this.connection = connection;
    }

    public void m_105241_(ItemStack stack, int menuSlot) {
        connection.server().execute(() -> {
            // No slot range check is made here, unlike the game's server, which ignores a creative
            // slot outside 1 to 45.
            if (connection.player().gameType == GameType.CREATIVE) connection.player().f_36095_.m_38853_(menuSlot).m_5852_(stack);
        });
    }

    public GameType m_105295_() {
        return Minecraft.m_91087_().f_91074_.gameType;
    }
}
