/*
 * Sets up the steam boiler's inventory: a single SlotFuel at index 0 of the tile's inv. Its
 * shift-click rule reuses that slot's func_75214_a check, and the same index is passed to
 * toInventory.
 */
package com.galdario.mpc.ui.inv;

import com.galdario.hammercore.client.gui.impl.container.ItemTransferHelper;
import com.galdario.mpc.blocks.steam.tile.TileSteamBoiler;
import com.galdario.mpc.ui.inv.slot.SlotFuel;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerSteamBoiler extends ItemTransferHelper.TransferableContainer<TileSteamBoiler>
{
	public ContainerSteamBoiler(EntityPlayer player, TileSteamBoiler boiler)
	{
		super(player, boiler, 8, 84);
	}
	
	@Override
	protected void addCustomSlots()
	{
		func_75146_a(new SlotFuel(t.inv, 0, 63, 26));
	}
	
	@Override
	protected void addTransfer()
	{
		transfer.addInTransferRule(0, func_75139_a(0)::func_75214_a);
		transfer.toInventory(0);
	}
}
