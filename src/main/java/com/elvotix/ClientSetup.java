/*
 * Declares the two hotkeys that ClientEvents reads and registers them on the mod event bus for the
 * client. Both use the UNIVERSAL conflict context, so they can be matched both in-game and on open
 * screens, and both sit in one shared controls category.
 */
package com.elvotix;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Registers the hotkeys. */
@Mod.EventBusSubscriber(modid = ElvoTix.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {

    /**
     * Translation key of the controls category both mappings are listed under.
     */
    private static final String CATEGORY = "key.categories.elvotix";

    /** Enchant the hovered or held item. X by default. */
    public static final KeyMapping ENCHANT = new KeyMapping(
            "key.elvotix.enchant",
            KeyConflictContext.UNIVERSAL,
            InputConstants.Type.KEYSYM,
            88,
            CATEGORY
    );

    /** Open the potion picker. P by default. */
    public static final KeyMapping POTION = new KeyMapping(
            "key.elvotix.potion",
            KeyConflictContext.UNIVERSAL,
            InputConstants.Type.KEYSYM,
            80,
            CATEGORY
    );

    private ClientSetup() {}

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Registering here adds both mappings to the game's controls list.
        event.register(ENCHANT);
        event.register(POTION);
    }
}
