// Stand-in for JEI: where a plugin hands in recipes, their wrappers and catalysts.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

public interface IModRegistry {
	<T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

	void addRecipeCatalyst(Object catalyst, String... recipeCategoryUids);

	void addRecipes(Collection<?> recipes, String recipeCategoryUid);
}
