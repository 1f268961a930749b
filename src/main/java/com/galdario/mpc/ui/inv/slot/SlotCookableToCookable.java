/*
 * Machine input slot with no rules of its own; it defers entirely to SlotMachineInput.
 */
package com.galdario.mpc.ui.inv.slot;

import net.minecraft.inventory.IInventory;

public class SlotCookableToCookable extends SlotMachineInput
{
	public SlotCookableToCookable(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}
}
