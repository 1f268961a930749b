/*
 * Slot that accepts a stack only when the mechanical crusher table gives a non-empty result. Items
 * that only the electrical crusher handles, such as gold ore, are refused.
 */
package com.galdario.mpc.ui.inv.slot;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.crusher.RecipesCrusher;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotMechanicalCrushable extends Slot
{
	public SlotMechanicalCrushable(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return !RecipesCrusher.get(EnumMachineType.MECHANICAL).get(stack).func_190926_b();
	}
}
