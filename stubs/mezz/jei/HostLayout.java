// Stand-in for JEI: a recipe layout holding its item slots.
package mezz.jei;

import mezz.jei.api.gui.IRecipeLayout;

public class HostLayout implements IRecipeLayout {
	public final HostItemGroup items = new HostItemGroup();

	public HostItemGroup getItemStacks() { return items; }
}
