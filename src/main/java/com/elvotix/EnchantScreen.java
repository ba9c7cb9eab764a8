package com.elvotix;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Enchantment picker: every {@code Enchantment} registered in {@code ForgeRegistries.ENCHANTMENTS} —
 * vanilla and modded alike — with a per-enchantment level box. The item is held as a standalone
 * {@code base} stack; {@link #give()} writes every level>0 enchantment into a fresh NBT list each time,
 * so raising a level replaces rather than stacks, and lowering a level to 0 removes it. Books use
 * the stored-enchantments key instead, and a plain book becomes an enchanted book at give time only.
 *
 * <p>Compatibility between enchantments is not enforced.</p>
 */
final class EnchantScreen extends PickerScreen {

    private final ItemStack base;
    private boolean onlyFit = false;
    /**
     * This holds the box's text, not a number. It stays as typed, including an empty string, until
     * "all" parses it.
     */
    private String allLevel = "10";

    EnchantScreen(ItemStack stack, Screen parent) {
        super(Component.m_237115_("elvotix.enchant.title"), parent);
        this.base = stack.m_41777_();

        // Rows sorted by display name.
        List<Enchantment> list = new ArrayList<>(ForgeRegistries.ENCHANTMENTS.getValues());
        // Sorting uses the name in the current language, so the order can change between
        // languages.
        list.sort(Comparator.comparing(e -> Component.m_237115_(e.m_44704_()).getString()));
        for (Enchantment e : list) rows.add(new Row(e, Component.m_237115_(e.m_44704_())));

        // Pre-fill what's already on the item — open, see exactly what's there, change it, give it.
        Map<Enchantment, Integer> existing = isBook()
                ? EnchantmentHelper.m_44882_(EnchantedBookItem.m_41163_(base))
                : EnchantmentHelper.m_44831_(base);
        for (Row r : rows) {
            Integer lvl = existing.get(r.key);
            // Existing levels are clamped into 0..maxLevel(), so an item that already has a higher
            // level opens at the cap.
            if (lvl != null) r.level = Mth.m_14045_(lvl, 0, maxLevel());
        }
    }

    private boolean isBook() {
        return base.m_150930_(Items.f_42690_) || base.m_150930_(Items.f_42517_);
    }

    /** Books take anything; other items take what the enchantment itself allows. */
    private boolean fits(Enchantment e) {
        return isBook() || e.m_6081_(base);
    }

    @Override
    protected ItemStack icon() {
        return base;
    }

    @Override
    protected boolean accepts(Row r) {
        // The filter only hides rows. Hidden rows keep their levels and are still written by
        // give().
        return !onlyFit || fits((Enchantment) r.key);
    }

    @Override
    protected void addTools(int x, int y) {
        m_142416_(new FlatButton(x, y, 70, 16, tr("elvotix.enchant.max"),
                b -> {
                    for (Row r : shown()) {
                        Enchantment e = (Enchantment) r.key;
                        // Max level for every fitting non-curse enchantment, 0 for the rest.
                        r.level = fits(e) && !e.m_6589_() ? e.m_6586_() : 0;
                    }
                }).tooltip(tr("elvotix.enchant.max.tip")));
        x += 74;
        m_142416_(new FlatButton(x, y, 76, 16, tr("elvotix.enchant.only_fit"),
                b -> onlyFit = !onlyFit).selected(() -> onlyFit).tooltip(tr("elvotix.enchant.only_fit.tip")));

        x += 80;
        EditBox box = new EditBox(f_96547_, x + 1, y + 1, 26, 14, tr("elvotix.enchant.level"));
        box.m_94199_(3);
        // Only digits up to three characters get through, so the parse below sees either an empty
        // string or a number from 0 to 999.
        box.m_94153_(s -> s.matches("\\d*"));
        box.m_94144_(allLevel);
        box.m_94151_(s -> allLevel = s);
        box.m_257544_(Tooltip.m_257550_(tr("elvotix.enchant.level")));
        m_142416_(box);

        x += 30;
        m_142416_(new FlatButton(x, y, 50, 16, tr("elvotix.enchant.all"),
                b -> {
                    // 1 is passed as the default. The clamp brings 0 up to 1 and caps large values
                    // at maxLevel().
                    int n = Mth.m_14045_(parse(allLevel, 1), 1, maxLevel());
                    for (Row r : shown()) r.level = n;
                }).tooltip(tr("elvotix.enchant.all.tip")));
    }

    @Override
    protected void give() {
        ItemStack out = base.m_41777_();
        // The first book type is replaced with the other, keeping the stack count. Any tag on the
        // original is not carried over.
        if (out.m_150930_(Items.f_42517_)) out = new ItemStack(Items.f_42690_, out.m_41613_());
        boolean book = out.m_150930_(Items.f_42690_);

        ListTag list = new ListTag();
        // All rows are written, not only the shown ones, so the filter never drops a level set
        // earlier.
        for (Row r : rows) {
            if (r.level <= 0) continue;
            // Skip enchantments without a registry id.
            ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey((Enchantment) r.key);
            if (id == null) continue;
            CompoundTag c = new CompoundTag();
            c.m_128359_("id", id.toString());
            // The level is stored as a short.
            c.m_128376_("lvl", (short) r.level);
            list.add(c);
        }
        // Book stacks keep their enchantments under a separate key from other items.
        String key = book ? "StoredEnchantments" : "Enchantments";
        CompoundTag tag = out.m_41784_();
        // An empty list removes the key instead of leaving an empty tag behind.
        if (list.isEmpty()) tag.m_128473_(key);
        else tag.m_128365_(key, list);
        Actions.give(out);
    }
}
