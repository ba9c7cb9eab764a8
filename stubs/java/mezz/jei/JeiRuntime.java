// Stand-in for JEI's runtime: one ingredient list whose hovered ingredient and search-box focus the launcher or a test sets.
package mezz.jei;

import java.util.Optional;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IJeiRuntime;

public class JeiRuntime implements IJeiRuntime, IIngredientListOverlay {
    public static final JeiRuntime INSTANCE = new JeiRuntime();
    public Object hovered;
    public boolean focus;

    @Override
    public IIngredientListOverlay getIngredientListOverlay() {
        return this;
    }

    @Override
    public <T> Optional<T> getIngredientUnderMouse(IIngredientType<T> type) {
        return type.getIngredientClass().isInstance(hovered) ? Optional.of(type.getIngredientClass().cast(hovered)) : Optional.empty();
    }

    @Override
    public boolean hasKeyboardFocus() {
        return focus;
    }
}
