// Stand-in for JEI: one recipe as the viewer sees it.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper { void getIngredients(IIngredients ingredients); }
