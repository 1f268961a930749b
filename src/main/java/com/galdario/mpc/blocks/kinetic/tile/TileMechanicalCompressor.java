/*
 * Looks each input up in the MECHANICAL compressor recipe table and keeps the base machine's 2880
 * degrees per item.
 */
package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.compressor.RecipesCompressor;

import net.minecraft.item.ItemStack;

public class TileMechanicalCompressor extends TileKineticMachine
{
	@Override
	public ItemStack getOutput(ItemStack input)
	{
		return RecipesCompressor.get(EnumMachineType.MECHANICAL).get(input);
	}
}
