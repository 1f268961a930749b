// Stand-in for JEI: the slots of one shown recipe.
package mezz.jei.api.gui;

public interface IRecipeLayout { IGuiItemStackGroup getItemStacks(); }
