// Stand-in for HammerCore: one manual page.
package com.galdario.hammercore.bookAPI.fancy;

import net.minecraft.item.ItemStack;

public class ManualPage
{
	public final PageType type;
	public final ItemStack stack;
	public final String text;

	public ManualPage(PageType type, ItemStack stack)
	{
		this.type = type;
		this.stack = stack;
		text = null;
	}

	public ManualPage(String text)
	{
		type = PageType.TEXT;
		stack = ItemStack.field_190927_a;
		this.text = text;
	}

	public enum PageType
	{
		TEXT, NORMAL_CRAFTING, SMELTING
	}
}
