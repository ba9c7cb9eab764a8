// Stand-in for Blaze3D's InputConstants: a key is its input type and GLFW key code.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public enum Type { KEYSYM }

    public record Key(Type type, int value) {
    }

    public static Key m_84827_(int keyCode, int scanCode) {
        return new Key(Type.KEYSYM, keyCode);
    }
}
