/*
 * Looks each input up in the MECHANICAL crusher recipe table and needs only 1440 degrees per item,
 * four times the 360 one crank click gives.
 */
package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.crusher.RecipesCrusher;

import net.minecraft.item.ItemStack;

public class TileMechanicalCrusher extends TileKineticMachine
{
	@Override
	public ItemStack getOutput(ItemStack input)
	{
		return RecipesCrusher.get(EnumMachineType.MECHANICAL).get(input);
	}
	
	/** Half the compressor's cycle, as the crusher's screen shows. */
	@Override
	public double getDegreesPerItem()
	{
		return 1440;
	}
}
