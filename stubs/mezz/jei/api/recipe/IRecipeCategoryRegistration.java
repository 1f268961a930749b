// Stand-in for JEI: where a plugin adds its categories.
package mezz.jei.api.recipe;

public interface IRecipeCategoryRegistration { void addRecipeCategories(IRecipeCategory... recipeCategories); }
