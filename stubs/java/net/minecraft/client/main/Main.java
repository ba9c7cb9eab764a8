// Stand-in for the game's launcher: starts the stand-in client with the mod loaded and plays it from commands on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import mezz.jei.JeiRuntime;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;

public final class Main {
    private static Minecraft mc;
    private static List<String> args;

    /**
     * Unlike the game's launcher, which parses its options and then hands control to the client's
     * own loop, this only checks flags with contains and keeps control in a loop over lines of
     * standard input. Each line is split on whitespace and run by run, and a runtime exception is
     * printed and skipped instead of ending the program.
     */
    public static void main(String[] argv) throws IOException {
        args = List.of(argv);
        ModLoader.jei = !args.contains("--no-jei");
        mc = Minecraft.start();
        System.out.println("mods loaded: " + ModList.get().mods + "; JEI plug-ins given the runtime: " + ModLoader.JEI_PLUGINS.size());
        for (KeyMapping k : mc.keyMappings) System.out.println("hotkey " + k.name + " = key code " + k.key.value());
        join();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                run(line.trim().split("\\s+"), line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static void join() {
        boolean remote = args.contains("--server") || args.contains("--vanilla") || args.contains("--op");
        int op = args.contains("--op") ? Integer.parseInt(args.get(args.indexOf("--op") + 1)) : 0;
        if (remote) mc.joinServer(!args.contains("--vanilla"), op);
        else mc.joinSingleplayer();
        System.out.println("joined " + (!remote ? "single-player" : args.contains("--vanilla") ? "a server without the mod"
                : "a server with the mod, permission level " + op) + " as Dev");
        List<ItemStack> items = player().m_150109_().f_35974_;
        items.set(0, new ItemStack(Items.DIAMOND_SWORD));
        items.set(1, new ItemStack(Items.DIAMOND_PICKAXE));
        items.set(2, new ItemStack(Items.f_42517_));
        items.set(3, new ItemStack(Items.COBBLESTONE, 32));
        mc.sync();
    }

    private static ServerPlayer player() {
        return mc.m_91403_().m_104910_().player();
    }

    private static double d(String number) {
        return Double.parseDouble(number);
    }

    private static void run(String[] w, String line) throws IOException {
        Screen screen = mc.f_91080_;
        String bar = mc.actionBar;
        List<String> commands = mc.m_91403_().commands;
        int sent = commands.size();
        boolean shift = List.of(w).contains("shift");
        switch (w[0]) {
            case "inv" -> mc.m_91152_(new InventoryScreen(mc.f_91074_));
            case "key" -> delivered(screen, "key", mc.keyPress(key(w[1]), shift));
            case "type" -> mc.charTyped(line.substring(5));
            case "move" -> mc.mouseMove(d(w[1]), d(w[2]));
            case "click" -> delivered(screen, "click", mc.mouseClick(d(w[1]), d(w[2]), List.of(w).contains("right") ? 1 : 0, shift));
            case "scroll" -> mc.mouseScroll(d(w[1]), d(w[2]), d(w[3]));
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) mc.tick();
            }
            case "hold" -> player().m_150109_().selected = Integer.parseInt(w[1]);
            case "put" -> player().m_150109_().f_35974_.set(Integer.parseInt(w[1]), new ItemStack(item(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
            case "drop" -> player().m_9236_().entities.add(new ItemEntity(player().m_9236_(),
                    player().m_20182_().m_82520_(d(w[2]), d(w[3]), d(w[4])), new ItemStack(item(w[1]))));
            case "mode" -> player().m_143403_(GameType.valueOf(w[1].toUpperCase(Locale.ROOT)));
            case "hurt" -> {
                player().m_21153_(Float.parseFloat(w[1]));
                player().m_36324_().foodLevel = Integer.parseInt(w[2]);
                player().m_36324_().saturationLevel = 0;
                player().fireTicks = 100;
            }
            case "jei" -> {
                switch (w[1]) {
                    case "focus", "blur" -> JeiRuntime.INSTANCE.focus = w[1].equals("focus");
                    default -> JeiRuntime.INSTANCE.hovered = w[1].equals("none") ? null : new ItemStack(item(w[1]));
                }
            }
            case "logout" -> {
                mc.disconnect();
                System.out.println("logged out");
                join();
            }
            case "shot" -> ImageIO.write(mc.render(), "png", new File(w[1]));
            case "state" -> state();
            default -> System.out.println("unknown command: " + w[0]);
        }
        if (List.of("hold", "put", "mode").contains(w[0])) mc.sync();
        if (mc.f_91080_ != screen) System.out.println("screen: " + name(mc.f_91080_));
        // Each message is a new string, so the same text said again still shows.
        if (mc.actionBar != bar && !mc.actionBar.isEmpty()) System.out.println("action bar: " + mc.actionBar);
        for (String c : commands.subList(sent, commands.size())) System.out.println("command sent: /" + c);
    }

    private static void delivered(Screen screen, String what, boolean toScreen) {
        if (screen != null) System.out.println(what + (toScreen ? " went to the screen" : " was taken before the screen"));
    }

    private static int key(String name) {
        return switch (name.toUpperCase(Locale.ROOT)) {
            case "ESC" -> 256;
            case "BACKSPACE" -> 259;
            default -> name.length() == 1 ? name.toUpperCase(Locale.ROOT).charAt(0) : Integer.parseInt(name);
        };
    }

    private static Item item(String name) {
        if (!Item.BY_NAME.containsKey(name)) throw new IllegalArgumentException("unknown item; known: " + Item.BY_NAME.keySet());
        return Item.BY_NAME.get(name);
    }

    private static String name(Screen screen) {
        return screen == null ? "none (playing)" : screen.getClass().getSimpleName();
    }

    private static void state() {
        ServerPlayer p = player();
        ServerLevel level = p.f_8924_.m_129783_();
        System.out.println("screen: " + name(mc.f_91080_) + "; action bar: " + mc.actionBar + "; commands sent: " + mc.m_91403_().commands);
        System.out.println("day time " + level.m_46468_() + "; rain " + level.m_46471_() + " (clear " + level.clearTime + ", rain " + level.rainTime
                + "); mode " + p.gameType.m_46405_() + " (client " + mc.f_91074_.gameType.m_46405_() + "); health " + p.health
                + "; food " + p.m_36324_().foodLevel + "; saturation " + p.m_36324_().saturationLevel + "; fire " + p.fireTicks);
        List<ItemStack> items = p.m_150109_().f_35974_;
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) System.out.println("slot " + i + ": " + items.get(i));
        for (Entity e : level.entities) System.out.printf("loose %s at (%.2f, %.2f, %.2f)%n", ((ItemEntity) e).m_32055_(), e.position.x(), e.position.y(), e.position.z());
    }
}
