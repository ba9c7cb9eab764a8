// Stand-in for the game's NBT Tag: a value that copies deeply.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
