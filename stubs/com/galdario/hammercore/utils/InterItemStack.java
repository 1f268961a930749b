// Stand-in for HammerCore: stack emptiness test.
package com.galdario.hammercore.utils;

import net.minecraft.item.ItemStack;

public class InterItemStack
{
	public static boolean isStackNull(ItemStack stack)
	{
		return stack == null || stack.func_190926_b();
	}
}
