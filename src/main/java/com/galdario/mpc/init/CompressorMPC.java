package com.galdario.mpc.init;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.compressor.RecipesCompressor;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

public class CompressorMPC
{
	/**
	 * Runs once, on first load of the class: every "ingotX" that has a "plateX" is compressed
	 * into that plate, using the first registered stack of each name.
	 */
	static
	{
		for(String o : OreDictionary.getOreNames())
		{
			if(o.startsWith("ingot"))
			{
				NonNullList<ItemStack> plates = OreDictionary.getOres("plate" + o.substring(5));
				NonNullList<ItemStack> ingots = OreDictionary.getOres(o);
				if(plates.size() > 0 && ingots.size() > 0)
					RecipesCompressor.get(EnumMachineType.MECHANICAL).add(ingots.get(0).func_77946_l(), plates.get(0).func_77946_l());
			}
		}
	}
}
