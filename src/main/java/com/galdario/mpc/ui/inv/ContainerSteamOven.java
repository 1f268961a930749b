/*
 * Sets up the steam oven's four cooking slots in a 2x2 grid, with index x + y * 2 and 24 px
 * spacing. GuiSteamOven draws its progress fills with this same layout. Each slot gets an inbound
 * shift-click rule that reuses its own func_75214_a check, and all four are passed to toInventory.
 */
package com.galdario.mpc.ui.inv;

import com.galdario.hammercore.client.gui.impl.container.ItemTransferHelper;
import com.galdario.mpc.blocks.steam.tile.TileSteamOven;
import com.galdario.mpc.ui.inv.slot.SlotCookableToCookable;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerSteamOven extends ItemTransferHelper.TransferableContainer<TileSteamOven>
{
	public ContainerSteamOven(EntityPlayer player, TileSteamOven oven)
	{
		super(player, oven, 8, 84);
	}
	
	@Override
	protected void addCustomSlots()
	{
		// The loop adds slots in the order 0, 2, 1, 3 while their inventory indices are x + y * 2.
		// The rules below pass inventory indices 0 to 3 to func_75139_a, so check this order when
		// changing either part.
		for(int x = 0; x < 2; ++x)
			for(int y = 0; y < 2; ++y)
				func_75146_a(new SlotCookableToCookable(t, x + y * 2, 67 + x * 24, 19 + y * 24));
	}

	@Override
	protected void addTransfer()
	{
		transfer.addInTransferRule(0, func_75139_a(0)::func_75214_a);
		transfer.addInTransferRule(1, func_75139_a(1)::func_75214_a);
		transfer.addInTransferRule(2, func_75139_a(2)::func_75214_a);
		transfer.addInTransferRule(3, func_75139_a(3)::func_75214_a);
		transfer.toInventory(0).toInventory(1).toInventory(2).toInventory(3);
	}
}
