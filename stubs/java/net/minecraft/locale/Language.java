// Stand-in for the game's Language: en_us strings of the game and each loaded mod, read with Gson.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;
import net.minecraftforge.fml.ModList;

public class Language {
    private static Language instance;
    private final Map<String, String> strings = new HashMap<>();

    public static Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            instance.load("minecraft");
            ModList.get().mods.forEach(instance::load);
        }
        return instance;
    }

    private void load(String namespace) {
        // Only en_us files are read, whereas the game loads the chosen language over an en_us
        // fallback.
        InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        strings.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType()));
    }

    public String getOrDefault(String key) {
        return strings.getOrDefault(key, key);
    }

    /**
     * Styles are dropped here, whereas the game keeps them.
     */
    public FormattedCharSequence m_5536_(FormattedText text) {
        String s = text.getString();
        return () -> s;
    }
}
