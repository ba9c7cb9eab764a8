// Stand-in for the game's MinecraftServer: an in-process server with one level, its players and a task queue run each tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    public final boolean modded;
    private final ServerLevel overworld = new ServerLevel();
    private final PlayerList players = new PlayerList();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public MinecraftServer(boolean modded) {
        this.modded = modded;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return players;
    }

    public boolean m_7779_(GameProfile profile) {
        return false;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        for (Entity e : new ArrayList<>(overworld.entities)) {
            if (e instanceof ItemEntity item) tickItem(item);
        }
        for (ServerPlayer p : players.players) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        overworld.dayTime++;
    }

    private void tickItem(ItemEntity item) {
        // Items get no gravity and no extra ground friction here, only the 0.98 drag, unlike the
        // game, where a loose item falls and slows more on the ground.
        item.position = item.position.m_82520_(item.deltaMovement.x(), item.deltaMovement.y(), item.deltaMovement.z());
        item.deltaMovement = item.deltaMovement.m_82490_(0.98);
        if (item.pickupDelay > 0) item.pickupDelay--;
        for (ServerPlayer p : players.players) {
            if (item.pickupDelay == 0 && !p.m_5833_() && p.m_20191_().inflate(1, 0.5, 1).intersects(item.m_20191_())) {
                p.m_150109_().m_36054_(item.m_32055_());
            }
        }
        if (item.m_32055_().m_41619_()) {
            item.removed = true;
            overworld.entities.remove(item);
        }
    }
}
