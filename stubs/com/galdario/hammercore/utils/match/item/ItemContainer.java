// Stand-in for HammerCore: matches an item and meta.
package com.galdario.hammercore.utils.match.item;

import java.util.Objects;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemContainer
{
	public final Item item;
	public final int meta;

	private ItemContainer(Item item, int meta)
	{
		this.item = item;
		this.meta = meta;
	}

	public static ItemContainer create(ItemStack stack)
	{
		return new ItemContainer(stack.func_77973_b(), stack.func_77960_j());
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ItemContainer && ((ItemContainer) o).item == item && ((ItemContainer) o).meta == meta;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(item, meta);
	}
}
