// Stand-in for the game's InventoryMenu: result, crafting and armour slots 0-8, main 9-35, hotbar 36-44, offhand 45.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu {
    public final List<Slot> slots = new ArrayList<>();
    /**
     * Crafting, armour and offhand slots share this private list, not the inventory's own armour
     * and offhand.
     */
    private final List<ItemStack> other = new ArrayList<>(Collections.nCopies(10, ItemStack.f_41583_));

    public InventoryMenu(Inventory inventory) {
        slots.add(new Slot(other, 0, 154, 28));
        for (int i = 0; i < 4; i++) slots.add(new Slot(other, 1 + i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        for (int i = 0; i < 4; i++) slots.add(new Slot(other, 5 + i, 8, 8 + i * 18));
        for (int i = 9; i < 36; i++) slots.add(new Slot(inventory.f_35974_, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) slots.add(new Slot(inventory.f_35974_, i, 8 + i * 18, 142));
        slots.add(new Slot(other, 9, 77, 62));
    }

    public Slot m_38853_(int index) {
        return slots.get(index);
    }
}
