// Stand-in for JEI: turns a recipe into its wrapper.
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> { IRecipeWrapper getRecipeWrapper(T recipe); }
