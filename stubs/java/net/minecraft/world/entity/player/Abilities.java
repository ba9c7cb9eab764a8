// Stand-in for the game's Abilities: whether the player builds from nothing (creative).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
