// Stand-in for the game client: one in-process session (player, screen, world, input, drawing) that the launcher and tests drive.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static final GameProfile DEV = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public Level f_91073_;
    public MultiPlayerGameMode f_91072_;
    public final Font f_91062_ = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final int width = 427, height = 240;
    public String actionBar = "";
    public double mouseX, mouseY;
    public boolean shift;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private MinecraftServer server;
    private ClientPacketListener connection;

    /**
     * Gives null until start() has run, unlike the game's client, which sets this instance in its
     * constructor.
     */
    public static Minecraft m_91087_() {
        return instance;
    }

    public static Minecraft start() {
        if (instance == null) {
            System.setProperty("java.awt.headless", "true");
            instance = new Minecraft();
            ModLoader.load();
        }
        return instance;
    }

    public void joinSingleplayer() {
        connect(new IntegratedServer(DEV), 0);
    }

    public void joinServer(boolean modded, int permissionLevel) {
        connect(new MinecraftServer(modded), permissionLevel);
    }

    private void connect(MinecraftServer s, int permissionLevel) {
        disconnect();
        ServerPlayer sp = new ServerPlayer(s, DEV);
        sp.permissionLevel = permissionLevel;
        s.m_6846_().players.add(sp);
        server = s;
        f_91073_ = new Level(true);
        connection = new ClientPacketListener(new Connection(s, sp));
        f_91074_ = new LocalPlayer(f_91073_, DEV, connection);
        f_91072_ = new MultiPlayerGameMode(connection.m_104910_());
        sync();
    }

    public void disconnect() {
        if (server == null) return;
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        ServerPlayer sp = connection.m_104910_().player();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(sp));
        server.m_6846_().players.remove(sp);
        server = null;
        connection = null;
        f_91074_ = null;
        f_91073_ = null;
        f_91072_ = null;
        f_91080_ = null;
        tasks.clear();
        actionBar = "";
    }

    public IntegratedServer m_91092_() {
        return server instanceof IntegratedServer s ? s : null;
    }

    public ClientPacketListener m_91403_() {
        return connection;
    }

    /**
     * Only stores the screen and calls init, unlike the game, which first calls removed() on the
     * screen being replaced.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(this, width, height);
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        if (server == null) return;
        server.tick();
        sync();
    }

    public void sync() {
        ServerPlayer sp = connection.m_104910_().player();
        for (int i = 0; i < 36; i++) f_91074_.m_150109_().f_35974_.set(i, sp.m_150109_().f_35974_.get(i).m_41777_());
        f_91074_.m_150109_().selected = sp.m_150109_().selected;
        f_91074_.gameType = sp.gameType;
        f_91074_.m_150110_().f_35937_ = sp.m_150110_().f_35937_;
        f_91073_.dayTime = server.m_129783_().m_46468_();
        f_91073_.raining = server.m_129783_().m_46471_();
    }

    public boolean keyPress(int key, boolean shift) {
        this.shift = shift;
        if (f_91080_ == null) {
            for (KeyMapping k : keyMappings) if (k.key.value() == key) k.clicks++;
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(f_91080_, key, 0))) return false;
        f_91080_.keyPressed(key);
        return true;
    }

    public boolean mouseClick(double x, double y, int button, boolean shift) {
        mouseMove(x, y);
        this.shift = shift;
        if (f_91080_ == null || MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(f_91080_, x, y, button))) return false;
        f_91080_.m_6375_(x, y, button);
        return true;
    }

    public void mouseMove(double x, double y) {
        mouseX = x;
        mouseY = y;
    }

    public void mouseScroll(double x, double y, double delta) {
        mouseMove(x, y);
        if (f_91080_ != null) f_91080_.m_6050_(x, y, delta);
    }

    public void charTyped(String text) {
        for (char c : text.toCharArray()) if (f_91080_ != null) f_91080_.charTyped(c);
    }

    public BufferedImage render() {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        GuiGraphics g = new GuiGraphics(image);
        g.m_280509_(0, 0, width, height, 0xFF5B7F45);
        int mx = (int) mouseX, my = (int) mouseY;
        if (f_91080_ != null) {
            f_91080_.m_88315_(g, mx, my, 0);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(f_91080_, g, mx, my));
        }
        if (!actionBar.isEmpty()) g.m_280137_(f_91062_, actionBar, width / 2, height - 40, 0xFFFFFFFF);
        return image;
    }
}
