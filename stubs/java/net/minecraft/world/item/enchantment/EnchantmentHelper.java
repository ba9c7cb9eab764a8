// Stand-in for the game's EnchantmentHelper: reads {id, lvl} lists into enchantment levels.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        // Books are read from Enchantments too, while the game reads StoredEnchantments for
        // enchanted books.
        return m_44882_(stack.getTag() == null ? new ListTag() : stack.getTag().getList("Enchantments"));
    }

    public static Map<Enchantment, Integer> m_44882_(ListTag list) {
        Map<Enchantment, Integer> levels = new LinkedHashMap<>();
        for (Tag t : list) {
            CompoundTag c = (CompoundTag) t;
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation((String) c.get("id")));
            if (e != null) levels.put(e, ((Number) c.get("lvl")).intValue());
        }
        return levels;
    }
}
