/*
 * Slot whose one override returns true only when the stack's item implements IEnergyItem; any
 * other item is refused.
 */
package com.galdario.mpc.ui.inv.slot;

import com.galdario.mpc.api.energy.IEnergyItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemBatteryDischarge extends Slot
{
	public SlotItemBatteryDischarge(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return stack.func_77973_b() instanceof IEnergyItem;
	}
}
