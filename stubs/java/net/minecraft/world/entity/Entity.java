// Stand-in for the game's Entity: a box in a level that moves by its delta movement.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final UUID uuid;
    private final float width, height;
    public Vec3 position;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean f_19812_;
    public boolean removed;
    public int fireTicks;
    public int permissionLevel;

    public Entity(Level level, UUID uuid, Vec3 position, float width, float height) {
        this.level = level;
        this.uuid = uuid;
        this.position = position;
        this.width = width;
        this.height = height;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public AABB m_20191_() {
        return new AABB(position.x() - width / 2, position.y(), position.z() - width / 2,
                position.x() + width / 2, position.y() + height, position.z() + width / 2);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public float m_20206_() {
        return height;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_20095_() {
        fireTicks = 0;
    }

    /**
     * Here any entity passes once its permissionLevel field reaches the level, while the game's
     * base Entity always answers false.
     */
    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }
}
