/*
 * Slot whose override hands the decision to the owning inventory's func_94041_b with this slot's
 * index. Each machine's inventory therefore sets the rules per slot.
 */
package com.galdario.mpc.ui.inv.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Takes what the inventory itself accepts in this slot.
 */
public class SlotMachineInput extends Slot
{
	public SlotMachineInput(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return inventory.func_94041_b(getSlotIndex(), stack);
	}
}
