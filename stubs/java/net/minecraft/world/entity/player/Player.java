// Stand-in for the game's Player: a profile, an inventory and its menu, food, abilities and a game mode.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();
    private final FoodData food = new FoodData();
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_ = new InventoryMenu(inventory);
    public GameType gameType = GameType.SURVIVAL;

    protected Player(Level level, GameProfile profile) {
        super(level, profile.getId(), new Vec3(0, 64, 0), 0.6f, 1.8f);
        this.profile = profile;
    }

    public GameProfile m_36316_() {
        return profile;
    }

    public void m_5661_(Component message, boolean actionBar) {
        // Ignores actionBar and always sets the client's action-bar text.
        Minecraft.m_91087_().actionBar = message.getString();
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemEntity m_36176_(ItemStack stack, boolean withThrower) {
        // Spawns at the feet, without motion or thrower, while the game returns null for empty
        // stacks.
        ItemEntity item = new ItemEntity(m_9236_(), position, stack);
        item.pickupDelay = 40;
        m_9236_().entities.add(item);
        return item;
    }

    public FoodData m_36324_() {
        return food;
    }

    public boolean m_5833_() {
        return gameType == GameType.SPECTATOR;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public ItemStack m_21205_() {
        return inventory.f_35974_.get(inventory.selected);
    }
}
