/*
 * Extractor tile: it needs 12 A, like the electrical crusher, and takes each output from the
 * ELECTRICAL extractor recipe table.
 */
package com.galdario.mpc.blocks.energy.tile;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.extractor.RecipesExtractor;

import net.minecraft.item.ItemStack;

public class TileExtractor extends TileElectricalMachineBase
{
	public TileExtractor()
	{
		neededAmperes = 12D;
	}
	
	@Override
	public ItemStack getOutput(ItemStack input)
	{
		return RecipesExtractor.get(EnumMachineType.ELECTRICAL).get(input);
	}
	
	@Override
	public String func_70005_c_()
	{
		return "Extractor";
	}
}
