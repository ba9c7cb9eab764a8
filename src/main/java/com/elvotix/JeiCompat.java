package com.elvotix;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI integration (soft dependency). Every call into JEI API lives in this class, so it can only
 * load when JEI is present — {@link Hover} only calls it behind an {@code isLoaded("jei")} check.
 * The runtime is kept between {@code onRuntimeAvailable} and {@code onRuntimeUnavailable}.
 */
@JeiPlugin
public class JeiCompat implements IModPlugin {

    /** The running JEI runtime, or null while there is none. */
    private static volatile IJeiRuntime runtime;

    @Override
    public ResourceLocation getPluginUid() {
        return ElvoTix.id("jei");
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        runtime = jeiRuntime;
    }

    @Override
    public void onRuntimeUnavailable() {
        runtime = null;
    }

    /** The item JEI thinks the cursor is on, or EMPTY. */
    static ItemStack hovered() {
        // A local copy is taken so that a reset to null between the check and the use cannot cause
        // a null dereference.
        IJeiRuntime rt = runtime;
        if (rt == null) return ItemStack.f_41583_;
        return rt.getIngredientListOverlay().getIngredientUnderMouse(VanillaTypes.ITEM_STACK).orElse(ItemStack.f_41583_);
    }

    /** True while you're typing in JEI's search box. */
    static boolean typing() {
        IJeiRuntime rt = runtime;
        return rt != null && rt.getIngredientListOverlay().hasKeyboardFocus();
    }
}
