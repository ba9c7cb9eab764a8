// Stand-in for the game's LivingEntity: health and the held item.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float health = 20;

    protected LivingEntity(Level level, UUID uuid, Vec3 position, float width, float height) {
        super(level, uuid, position, width, height);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /**
     * Fixed at 20 here, while the game reads the max-health attribute.
     */
    public float m_21233_() {
        return 20;
    }

    public abstract ItemStack m_21205_();
}
