// Stand-in for JEI's IJeiRuntime: gives the ingredient list overlay.
package mezz.jei.api.runtime;

public interface IJeiRuntime {
    IIngredientListOverlay getIngredientListOverlay();
}
