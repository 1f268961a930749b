/*
 * Sets up the mechanical compressor's inventory, backed by the tile's inv. Slot 0 accepts
 * compressable items and slot 1 is a furnace-style output. Only slot 0 gets an inbound shift-click
 * rule, using its own func_75214_a check. Both slots are registered with toInventory.
 */
package com.galdario.mpc.ui.inv;

import com.galdario.hammercore.client.gui.impl.container.ItemTransferHelper;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCompressor;
import com.galdario.mpc.ui.inv.slot.SlotMechanicalCompressable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.SlotFurnaceOutput;

public class ContainerMechanicalCompressor extends ItemTransferHelper.TransferableContainer<TileMechanicalCompressor>
{
	public ContainerMechanicalCompressor(EntityPlayer player, TileMechanicalCompressor compressor)
	{
		super(player, compressor, 8, 84);
	}
	
	@Override
	protected void addCustomSlots()
	{
		func_75146_a(new SlotMechanicalCompressable(t.inv, 0, 44, 28));
		func_75146_a(new SlotFurnaceOutput(player, t.inv, 1, 116, 28));
	}
	
	@Override
	protected void addTransfer()
	{
		// Reuses slot 0's own check as the transfer rule, so shift-clicks follow the same filter
		// as manual placement.
		transfer.addInTransferRule(0, func_75139_a(0)::func_75214_a);
		transfer.toInventory(0);
		transfer.toInventory(1);
	}
}
