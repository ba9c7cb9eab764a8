// Stand-in for the game's ServerLevel: a level whose clock and weather can be set.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public int clearTime, rainTime;

    public ServerLevel() {
        super(false);
    }

    public void m_8615_(long time) {
        dayTime = time;
    }

    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime;
        this.rainTime = rainTime;
        this.raining = raining;
    }
}
