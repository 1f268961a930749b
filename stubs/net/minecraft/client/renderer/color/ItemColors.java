// Stand-in for Minecraft client: item tints by item.
package net.minecraft.client.renderer.color;

import java.util.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemColors {
	private final Map<Item, IItemColor> handlers = new HashMap<>();

	public void registerItemColorHandler(IItemColor color, Item... items) {
		for(Item i : items)
			handlers.put(i, color);
	}

	public int getColorFromItemstack(ItemStack stack, int tintIndex) {
		IItemColor c = handlers.get(stack.func_77973_b());
		return c == null ? -1 : c.func_186726_a(stack, tintIndex);
	}
}
