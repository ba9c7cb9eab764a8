/*
 * Checks the magnet switched by a button on the inventory screen: how the client learns it is on,
 * which dropped items it pulls, what a remote server must allow, and that logging out turns it
 * off. Items are dropped by adding an ItemEntity straight to the server level's entity list, and a
 * pull is read from deltaMovement after a tick.
 */
package com.elvotix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

class MagnetTest extends Play {
    static void toggle() {
        mc.m_91152_(new InventoryScreen(mc.f_91074_));
        // (13, 187) is where the tests expect the magnet button.
        mc.mouseClick(13, 187, 0, false);
    }

    static ItemEntity drop(Item type, double x) {
        ItemEntity item = new ItemEntity(server().m_9236_(), new Vec3(x, 64, 0), new ItemStack(type));
        server().m_9236_().entities.add(item);
        return item;
    }

    @Test
    void theServersReplyAloneSetsTheFlag() {
        join(true, true, 0);
        toggle();
        // The message shows after one tick, but Actions.magnetOn turns true only after the second,
        // so the flag follows the server's reply, not the click.
        mc.tick();
        assertEquals("Magnet on", mc.actionBar);
        assertFalse(Actions.magnetOn);
        mc.tick();
        assertTrue(Actions.magnetOn);
        toggle();
        ticks(2);
        assertEquals("Magnet off", mc.actionBar);
        assertFalse(Actions.magnetOn);
    }

    @Test
    void pullsLooseItemsInReachUntilPickedUp() {
        join(true, true, 0);
        toggle();
        ticks(2);
        ItemEntity near = drop(Items.COBBLESTONE, 6), far = drop(Items.COBBLESTONE, 12);
        // Only the item 6 blocks away is pulled, at speed 0.3 towards lower x and upwards; the one
        // at 12 stays still.
        mc.tick();
        assertEquals(0.3, near.deltaMovement.m_82553_(), 1e-9);
        assertTrue(near.deltaMovement.x() < 0 && near.deltaMovement.y() > 0);
        assertEquals(0, far.deltaMovement.m_82553_());
        ticks(30);
        assertFalse(near.m_6084_());
        assertTrue(slot(0).m_150930_(Items.COBBLESTONE));
    }

    @Test
    void leavesWhatCannotBePickedUpAndIgnoresSpectators() {
        join(true, true, 0);
        toggle();
        ticks(2);
        fillInventory();
        ItemEntity noRoom = drop(Items.COBBLESTONE, 6);
        server().m_150109_().f_35974_.get(5).setCount(63);
        ItemEntity fits = drop(Items.f_42000_, 6);
        // Slot 5 at 63 leaves room for one more of its kind, so that drop is pulled, while the
        // cobblestone, which fits nowhere, is not.
        mc.tick();
        assertEquals(0, noRoom.deltaMovement.m_82553_());
        assertEquals(0.3, fits.deltaMovement.m_82553_(), 1e-9);

        put(5, ItemStack.f_41583_);
        server().m_143403_(GameType.SPECTATOR);
        ItemEntity spectated = drop(Items.COBBLESTONE, -6);
        // The spectator's item at x -6 is as close as the pulled ones, so only GameType.SPECTATOR
        // keeps it still.
        mc.tick();
        assertEquals(0, spectated.deltaMovement.m_82553_());
    }

    @Test
    void aRemoteServerWantsPermissionLevelTwo() {
        join(false, true, 0);
        toggle();
        ticks(2);
        assertEquals("The magnet needs permission level 2", mc.actionBar);
        assertFalse(Actions.magnetOn);
        ItemEntity item = drop(Items.COBBLESTONE, 6);
        mc.tick();
        assertEquals(0, item.deltaMovement.m_82553_());

        join(false, true, 2);
        toggle();
        ticks(2);
        assertTrue(Actions.magnetOn);
    }

    @Test
    void aServerWithoutTheModIsSentNothing() {
        join(false, false, 0);
        toggle();
        ticks(2);
        assertEquals("The magnet needs ElvoTix on the server", mc.actionBar);
    }

    @Test
    void loggingOutTurnsItOffOnBothSidesSoTheNextWorldPullsNothing() {
        join(true, true, 0);
        toggle();
        ticks(2);
        assertTrue(Actions.magnetOn);
        // join disconnects first and posts the logging-out events; afterwards the flag is off and
        // an item in the new world stays still.
        join(true, true, 0);
        assertFalse(Actions.magnetOn);
        ItemEntity item = drop(Items.COBBLESTONE, 6);
        mc.tick();
        assertEquals(0, item.deltaMovement.m_82553_());
    }
}
