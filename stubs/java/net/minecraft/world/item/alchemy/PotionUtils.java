// Stand-in for the game's PotionUtils: writes custom effects into a stack and mixes their colours.
package net.minecraft.world.item.alchemy;

import java.util.Collection;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class PotionUtils {
    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        // Overwrites the list even with no effects, while the game appends and skips empty input.
        ListTag list = new ListTag();
        for (MobEffectInstance e : effects) {
            CompoundTag c = new CompoundTag();
            c.m_128359_("Id", ForgeRegistries.MOB_EFFECTS.getKey(e.effect()).toString());
            c.m_128405_("Amplifier", e.amplifier());
            c.m_128405_("Duration", e.duration());
            list.add(c);
        }
        stack.m_41784_().m_128365_("CustomPotionEffects", list);
        return stack;
    }

    public static int m_43564_(Collection<MobEffectInstance> effects) {
        int r = 0, g = 0, b = 0, weight = 0;
        for (MobEffectInstance e : effects) {
            int c = e.effect().getColor(), w = e.amplifier() + 1;
            r += w * (c >> 16 & 255);
            g += w * (c >> 8 & 255);
            b += w * (c & 255);
            weight += w;
        }
        // Empty input divides by zero here, while the game gives a default colour.
        return r / weight << 16 | g / weight << 8 | b / weight;
    }
}
