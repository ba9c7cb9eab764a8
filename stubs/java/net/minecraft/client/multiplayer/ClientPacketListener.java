// Stand-in for the game's ClientPacketListener: holds the connection and records the commands sent (the stand-in server runs none).
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Connection;

public class ClientPacketListener {
    private final Connection connection;
    public final List<String> commands = new ArrayList<>();

    public ClientPacketListener(Connection connection) {
        this.connection = connection;
    }

    public Connection m_104910_() {
        return connection;
    }

    public void m_246623_(String command) {
        commands.add(command);
    }
}
