// Stand-in for the game's AbstractContainerMenu: the slots a container screen shows.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    public Slot m_38853_(int index) {
        return slots.get(index);
    }
}
