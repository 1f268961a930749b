/*
 * Sets up the inventory layout for an electrical machine: an input slot, a furnace-style output
 * slot and a battery discharge slot, at indices 0, 1 and 2 of the tile. Shift-click rules are
 * registered only for the input and battery slots, and each uses that slot's own func_75214_a
 * check.
 */
package com.galdario.mpc.ui.inv;

import com.galdario.hammercore.client.gui.impl.container.ItemTransferHelper;
import com.galdario.mpc.blocks.energy.tile.TileElectricalMachineBase;
import com.galdario.mpc.ui.inv.slot.SlotItemBatteryDischarge;
import com.galdario.mpc.ui.inv.slot.SlotMachineInput;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.SlotFurnaceOutput;

public class ContainerElectricalBase extends ItemTransferHelper.TransferableContainer<TileElectricalMachineBase>
{
	public ContainerElectricalBase(EntityPlayer player, TileElectricalMachineBase tile)
	{
		super(player, tile, 8, 84);
	}
	
	@Override
	protected void addCustomSlots()
	{
		func_75146_a(new SlotMachineInput(t, 0, 59, 34));
		func_75146_a(new SlotFurnaceOutput(player, t, 1, 149, 34));
		func_75146_a(new SlotItemBatteryDischarge(t, 2, 26, 34));
	}
	
	@Override
	protected void addTransfer()
	{
		// The indices passed to func_75139_a are the same ones used for the slots in
		// addCustomSlots. Adding or reordering slots there means updating these rules too.
		transfer.addInTransferRule(0, func_75139_a(0)::func_75214_a);
		transfer.addInTransferRule(2, func_75139_a(2)::func_75214_a);
		// All three slot indices are registered with toInventory, including the output slot, which
		// has no inbound rule.
		transfer.toInventory(0).toInventory(1).toInventory(2);
	}
}
