// Stand-in for JEI: a kind of ingredient (items, fluids, ...).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
