// Stand-in for the game's MobEffect: a colour and whether it acts at once.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final int color;
    private final boolean instant;

    public MobEffect(int color, boolean instant) {
        this.color = color;
        this.instant = instant;
    }

    public Component m_19482_() {
        // An unregistered effect throws here, whereas the game names it unregistered_sadface.
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return Component.m_237115_("effect." + id.namespace() + "." + id.path());
    }

    public boolean m_8093_() {
        return instant;
    }

    public int getColor() {
        return color;
    }
}
