// Stand-in for Forge's ForgeRegistries: a handful of vanilla enchantments and effects with their real ids, levels and colours.
package net.minecraftforge.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Holds only these eleven enchantments and five effects, whereas Forge's registries hold every
 * vanilla and modded entry.
 */
public final class ForgeRegistries {
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>();

    static {
        ENCHANTMENTS.register("sharpness", new Enchantment(5, "sword", false));
        ENCHANTMENTS.register("efficiency", new Enchantment(5, "tool", false));
        ENCHANTMENTS.register("protection", new Enchantment(4, "armor", false));
        ENCHANTMENTS.register("unbreaking", new Enchantment(3, "damageable", false));
        ENCHANTMENTS.register("mending", new Enchantment(1, "damageable", false));
        ENCHANTMENTS.register("binding_curse", new Enchantment(1, "armor", true));
        ENCHANTMENTS.register("fire_aspect", new Enchantment(2, "sword", false));
        ENCHANTMENTS.register("fortune", new Enchantment(3, "tool", false));
        ENCHANTMENTS.register("looting", new Enchantment(3, "sword", false));
        ENCHANTMENTS.register("silk_touch", new Enchantment(1, "tool", false));
        ENCHANTMENTS.register("vanishing_curse", new Enchantment(1, "damageable", true));
        MOB_EFFECTS.register("speed", new MobEffect(0x33EBFF, false));
        MOB_EFFECTS.register("strength", new MobEffect(0xFFC700, false));
        MOB_EFFECTS.register("regeneration", new MobEffect(0xCD5CAB, false));
        MOB_EFFECTS.register("poison", new MobEffect(0x87A363, false));
        MOB_EFFECTS.register("instant_health", new MobEffect(0xF82423, true));
    }
}
