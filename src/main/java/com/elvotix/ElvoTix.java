package com.elvotix;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

/** Enchant / potion / item cheat panel with an item magnet. */
@Mod(ElvoTix.MODID)
public class ElvoTix {

    public static final String MODID = "elvotix";

    public ElvoTix() {
        Network.register();
    }

    /** Mod-namespaced ResourceLocation. */
    static ResourceLocation id(String path) {
        return new ResourceLocation(MODID, path);
    }
}
