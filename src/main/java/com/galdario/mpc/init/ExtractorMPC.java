package com.galdario.mpc.init;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.extractor.RecipesExtractor;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;

public class ExtractorMPC
{
	/**
	 * Runs once, on first load of the class, and fills the extractor tables.
	 */
	static
	{
		RecipesExtractor.get(EnumMachineType.ELECTRICAL).add(EnumMultiMaterialType.RESIN.stack(), EnumMultiMaterialType.RUBBER.stack());
	}
}
