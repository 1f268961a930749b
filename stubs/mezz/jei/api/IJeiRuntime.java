// Stand-in for JEI: the running recipe viewer.
package mezz.jei.api;

public interface IJeiRuntime { IRecipesGui getRecipesGui(); }
