// Stand-in for JEI's IIngredientListOverlay: the ingredient under the mouse and the search box's focus.
package mezz.jei.api.runtime;

import java.util.Optional;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
    <T> Optional<T> getIngredientUnderMouse(IIngredientType<T> type);

    boolean hasKeyboardFocus();
}
