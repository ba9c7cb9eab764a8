// Stand-in for the game's Level: day time, rain and the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime;
    public boolean raining;

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_46471_() {
        return raining;
    }

    public long m_46468_() {
        return dayTime;
    }

    /**
     * Entities flagged removed still match, while the game's lookup no longer holds them.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && e.m_20191_().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }
}
