// Stand-in for the game's NarrationElementOutput: where a widget's narration goes (the stand-in narrates nothing).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
