package com.galdario.mpc.api.recipes;

import com.galdario.mpc.api.EnumMachineType;

import net.minecraft.item.ItemStack;

/**
 * One entry of a machine recipe table: the tier it belongs to, its input and its output.
 */
public class MachineRecipe
{
	public final EnumMachineType type;
	private final ItemStack input, output;
	
	public MachineRecipe(EnumMachineType type, ItemStack input, ItemStack output)
	{
		this.type = type;
		this.input = input;
		this.output = output;
	}
	
	public ItemStack getInput()
	{
		return input;
	}
	
	public ItemStack getOutput()
	{
		return output;
	}
}
