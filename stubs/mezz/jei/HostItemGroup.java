// Stand-in for JEI: item slots; inputs fill input slots and outputs fill output slots in slot order.
package mezz.jei;

import java.util.*;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

public class HostItemGroup implements IGuiItemStackGroup {
	public final Map<Integer, Boolean> input = new TreeMap<>();
	public final Map<Integer, List<ItemStack>> stacks = new TreeMap<>();

	public void init(int slot, boolean isInput, int x, int y) { input.put(slot, isInput); }

	public void set(IIngredients ing) {
		Iterator<List<ItemStack>> in = ing.getInputs(ItemStack.class).iterator(), out = ing.getOutputs(ItemStack.class).iterator();
		for(Map.Entry<Integer, Boolean> e : input.entrySet()) {
			Iterator<List<ItemStack>> it = e.getValue() ? in : out;
			if(it.hasNext())
				stacks.put(e.getKey(), it.next());
		}
	}
}
