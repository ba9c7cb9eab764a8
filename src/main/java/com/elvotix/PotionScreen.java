/*
 * Offers every registered mob effect as a picker row, sorted by display name, and turns the
 * selected rows into one potion-type item. The top bar has a button that cycles the item type and
 * a digits-only seconds field. Both write fields that give() reads when the player confirms. Each
 * selected row's level becomes an effect amplifier, and one shared duration applies to all effects
 * except instant ones. The stack gets the effects plus a custom colour computed from them, and is
 * handed to Actions.give.
 */
package com.elvotix;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.registries.ForgeRegistries;

/** Modal for minting potion/splash/lingering items with chosen effects, amplifiers and a global duration. */
final class PotionScreen extends PickerScreen {
    /**
     * Indexed by type in parallel with TYPE_KEYS, so the two arrays must stay the same length and
     * order.
     */
    private static final Item[] TYPES = { Items.f_42589_, Items.f_42736_, Items.f_42739_ };
    private static final String[] TYPE_KEYS = { "potion", "splash", "lingering" };

    private int type = 0;
    private String seconds = "300";
    /**
     * Set by addTools and read by renderTools, so the label is only placed correctly once addTools
     * has run during init.
     */
    private int labelX, labelY;

    PotionScreen(Screen parent) {
        super(Component.m_237115_("elvotix.potion.title"), parent);
        // The sort uses the effect's translated name, so the row order follows the client
        // language.
        List<MobEffect> list = new ArrayList<>(ForgeRegistries.MOB_EFFECTS.getValues());
        list.sort(Comparator.comparing(e -> e.m_19482_().getString()));
        for (MobEffect e : list) {
            rows.add(new Row(e, e.m_19482_()));
        }
    }

    @Override
    protected int maxLevel() {
        return 127; // level 127 ⇒ amplifier 126
    }

    @Override
    protected ItemStack icon() {
        return new ItemStack(TYPES[type]);
    }

    private Component typeLabel() {
        return tr("elvotix.potion.type." + TYPE_KEYS[type]);
    }

    @Override
    protected void addTools(int x, int y) {
        this.m_142416_(new FlatButton(x, y, 76, 16, typeLabel(), b -> {
            // Wraps around, for example 2 → (2 + 1) % 3 = 0. The button relabels itself right
            // away, and icon() follows type on the next frame.
            type = (type + 1) % TYPES.length;
            b.m_93666_(typeLabel());
        }).tooltip(tr("elvotix.potion.type.tip")));

        x += 80;
        EditBox box = new EditBox(this.f_96547_, x + 1, y + 1, 44, 14, tr("elvotix.potion.seconds"));
        // Six digits at most, and only digits, so the value is at most 999999. An empty string is
        // also allowed and falls back in give().
        box.m_94199_(6);
        box.m_94153_(s -> s.matches("\\d*"));
        box.m_94144_(seconds);
        box.m_94151_(s -> seconds = s);
        box.m_257544_(Tooltip.m_257550_(tr("elvotix.potion.seconds.tip")));
        this.m_142416_(box);
        labelX = x + 50;
        labelY = y + 4;
    }

    @Override
    protected void renderTools(GuiGraphics g) {
        g.m_280614_(this.f_96547_, tr("elvotix.potion.seconds"), labelX, labelY, Theme.MUTED, false);
    }

    @Override
    protected void give() {
        // A blank or unparsable value gives 300, and "0" is raised to 1. The range 1 to 1000000
        // keeps secs * 20 far below int overflow, for example 300 s → 6000 ticks.
        int secs = Mth.m_14045_(parse(seconds, 300), 1, 1000000);
        List<MobEffectInstance> effects = new ArrayList<>();
        for (Row r : rows) {
            if (r.level <= 0) continue;
            MobEffect e = (MobEffect) r.key;
            // Instant effects get 1 tick instead of the chosen duration.
            int duration = e.m_8093_() ? 1 : secs * 20;
            // Amplifiers are zero-based, so level 1 is amplifier 0.
            effects.add(new MobEffectInstance(e, duration, r.level - 1));
        }
        // If no row is selected, the player gets a message and no item is made.
        if (effects.isEmpty()) {
            Actions.say("elvotix.msg.pick_effect");
            return;
        }
        ItemStack out = new ItemStack(TYPES[type]);
        PotionUtils.m_43552_(out, effects);
        // The colour is computed from the chosen effects and stored under the CustomPotionColor
        // tag.
        out.m_41784_().m_128405_("CustomPotionColor", PotionUtils.m_43564_(effects));
        Actions.give(out);
    }
}
