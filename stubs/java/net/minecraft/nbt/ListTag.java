// Stand-in for the game's ListTag: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public ListTag copy() {
        ListTag list = new ListTag();
        forEach(t -> list.add(t.copy()));
        return list;
    }
}
