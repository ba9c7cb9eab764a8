// Stand-in for the game's EnchantedBookItem: reads a stack's stored enchantments.
package net.minecraft.world.item;

import net.minecraft.nbt.ListTag;

public final class EnchantedBookItem {
    public static ListTag m_41163_(ItemStack stack) {
        return stack.getTag() == null ? new ListTag() : stack.getTag().getList("StoredEnchantments");
    }
}
