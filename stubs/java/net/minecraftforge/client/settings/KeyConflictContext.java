// Stand-in for Forge's KeyConflictContext: the one context the mod's keys use.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { UNIVERSAL }
