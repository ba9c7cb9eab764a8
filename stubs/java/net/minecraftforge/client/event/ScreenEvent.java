// Stand-in for Forge's ScreenEvent: key presses, mouse clicks and drawing on the open screen.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public static class KeyPressed {
        public static class Pre extends ScreenEvent {
            private final int keyCode, scanCode;

            public Pre(Screen screen, int keyCode, int scanCode) {
                super(screen);
                this.keyCode = keyCode;
                this.scanCode = scanCode;
            }

            public int getKeyCode() {
                return keyCode;
            }

            public int getScanCode() {
                return scanCode;
            }
        }
    }

    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent {
            private final double mouseX, mouseY;
            private final int button;

            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen);
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.button = button;
            }

            public double getMouseX() {
                return mouseX;
            }

            public double getMouseY() {
                return mouseY;
            }

            public int getButton() {
                return button;
            }
        }
    }

    public static class Render {
        /**
         * setCanceled works on this stub's Post, while Forge throws there because the event is not
         * cancelable.
         */
        public static class Post extends ScreenEvent {
            private final GuiGraphics guiGraphics;
            private final int mouseX, mouseY;

            public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY) {
                super(screen);
                this.guiGraphics = guiGraphics;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }

            public GuiGraphics getGuiGraphics() {
                return guiGraphics;
            }

            public int getMouseX() {
                return mouseX;
            }

            public int getMouseY() {
                return mouseY;
            }
        }
    }
}
