/*
 * Sets up the mechanical crusher's inventory on the tile's inv. There is a crushable input at slot
 * 0 and a furnace-style output at slot 1. Only slot 0 gets an inbound shift-click rule, which uses
 * its own func_75214_a check. Both indices are passed to toInventory.
 */
package com.galdario.mpc.ui.inv;

import com.galdario.hammercore.client.gui.impl.container.ItemTransferHelper;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCrusher;
import com.galdario.mpc.ui.inv.slot.SlotMechanicalCrushable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.SlotFurnaceOutput;

public class ContainerMechanicalCrusher extends ItemTransferHelper.TransferableContainer<TileMechanicalCrusher>
{
	public ContainerMechanicalCrusher(EntityPlayer player, TileMechanicalCrusher crusher)
	{
		super(player, crusher, 8, 84);
	}
	
	@Override
	public void addCustomSlots()
	{
		func_75146_a(new SlotMechanicalCrushable(t.inv, 0, 44, 28));
		func_75146_a(new SlotFurnaceOutput(player, t.inv, 1, 116, 28));
	}
	
	@Override
	protected void addTransfer()
	{
		// The rule uses slot 0's own func_75214_a, so it accepts the same items as
		// SlotMechanicalCrushable.
		transfer.addInTransferRule(0, func_75139_a(0)::func_75214_a);
		transfer.toInventory(0);
		transfer.toInventory(1);
	}
}
