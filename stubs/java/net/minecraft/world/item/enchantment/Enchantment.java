// Stand-in for the game's Enchantment: a max level, the kind of item it fits, and whether it is a curse.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    private final int maxLevel;
    private final String fits;
    private final boolean curse;

    public Enchantment(int maxLevel, String fits, boolean curse) {
        this.maxLevel = maxLevel;
        this.fits = fits;
        this.curse = curse;
    }

    public String m_44704_() {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return "enchantment." + id.namespace() + "." + id.path();
    }

    public boolean m_6081_(ItemStack stack) {
        String kind = stack.getItem().kind;
        return fits.equals("damageable") ? !kind.isEmpty() : fits.equals(kind);
    }

    public boolean m_6589_() {
        return curse;
    }

    public int m_6586_() {
        return maxLevel;
    }
}
