// Stand-in for the game's ItemEntity: a loose stack that a player picks up once its delay is over.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private final ItemStack item;
    public int pickupDelay;

    public ItemEntity(Level level, Vec3 position, ItemStack item) {
        super(level, UUID.randomUUID(), position, 0.25f, 0.25f);
        this.item = item;
    }

    public ItemStack m_32055_() {
        return item;
    }
}
