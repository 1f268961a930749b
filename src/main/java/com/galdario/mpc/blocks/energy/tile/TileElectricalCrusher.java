/*
 * Electrical crusher tile: it sets its needed current to 12 A and takes each output from the
 * ELECTRICAL crusher recipe table.
 */
package com.galdario.mpc.blocks.energy.tile;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.crusher.RecipesCrusher;

import net.minecraft.item.ItemStack;

public class TileElectricalCrusher extends TileElectricalMachineBase
{
	public TileElectricalCrusher()
	{
		neededAmperes = 12D;
	}
	
	@Override
	public ItemStack getOutput(ItemStack input)
	{
		return RecipesCrusher.get(EnumMachineType.ELECTRICAL).get(input);
	}
	
	@Override
	public String func_70005_c_()
	{
		return "Electrical Crusher";
	}
}
