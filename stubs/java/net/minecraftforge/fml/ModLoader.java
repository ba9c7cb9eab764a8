// Stand-in for FML's mod loading: reads mods.toml, scans the mod's classes, constructs the mod, registers its client subscribers and hands JEI plug-ins their runtime.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import mezz.jei.JeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;

public final class ModLoader {
    public static boolean jei = true;
    public static final EventBus MOD_BUS = new EventBus();
    public static final List<IModPlugin> JEI_PLUGINS = new ArrayList<>();

    public static void load() {
        try {
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            // Only the first modId in mods.toml is used, and a file without one ends in an
            // exception.
            m.find();
            String modId = m.group(1);
            ModList.get().mods.add(modId);
            if (jei) ModList.get().mods.add("jei");

            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                    if (!name.matches("(net\\.minecraft|net\\.minecraftforge|com\\.mojang|mezz)\\..*")) {
                        classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                    }
                }
            }
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) c.getConstructor().newInstance();
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s != null && List.of(s.value()).contains(Dist.CLIENT)) {
                    (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            // Only the key-mapping event reaches the mod bus, while FML also posts its setup
            // events.
            MOD_BUS.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
            for (Class<?> c : classes) {
                if (jei && c.isAnnotationPresent(JeiPlugin.class)) {
                    // Only onRuntimeAvailable is called, while JEI runs a plug-in's registration
                    // hooks before it.
                    IModPlugin plugin = (IModPlugin) c.getConstructor().newInstance();
                    plugin.onRuntimeAvailable(JeiRuntime.INSTANCE);
                    JEI_PLUGINS.add(plugin);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("mod loading failed", e);
        }
    }
}
