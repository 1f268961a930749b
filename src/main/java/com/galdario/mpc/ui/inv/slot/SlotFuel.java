/*
 * Slot whose one override returns true only for stacks that MaterialRegistry maps, by item and
 * metadata, to a material with a fuel property. Null and empty stacks get null there, so they are
 * refused.
 */
package com.galdario.mpc.ui.inv.slot;

import com.galdario.mpc.matreg.MaterialRegistry;
import com.galdario.mpc.utils.PhysicsUtil;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Takes only materials registered as fuels.
 */
public class SlotFuel extends Slot
{
	public SlotFuel(IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		PhysicsUtil.Material mat = MaterialRegistry.getMaterial(stack);
		return mat != null && mat.getFuelProperty() != null;
	}
}
