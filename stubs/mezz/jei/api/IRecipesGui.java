// Stand-in for JEI: the recipe screen.
package mezz.jei.api;

import java.util.List;

public interface IRecipesGui { void showCategories(List<String> recipeCategoryUids); }
