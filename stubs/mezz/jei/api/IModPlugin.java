// Stand-in for JEI: a recipe-view plugin.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
	default void registerCategories(IRecipeCategoryRegistration registry) {}

	default void register(IModRegistry registry) {}

	default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {}
}
