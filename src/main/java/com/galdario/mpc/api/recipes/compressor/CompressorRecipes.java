/*
 * Compressor entry for a recipe table; its only member is a constructor handing tier, input and
 * output to MachineRecipe.
 */
package com.galdario.mpc.api.recipes.compressor;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.MachineRecipe;

import net.minecraft.item.ItemStack;

public class CompressorRecipes extends MachineRecipe
{
	public CompressorRecipes(EnumMachineType type, ItemStack input, ItemStack output)
	{
		super(type, input, output);
	}
}
