/*
 * Adapts one compressor recipe for JEI. When JEI asks for ingredients, the recipe's input and
 * output are passed on unchanged as item stack ingredients.
 */
package com.galdario.mpc.intr.jei.compressor;

import com.galdario.mpc.api.recipes.compressor.CompressorRecipes;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class CompressorWrapper implements IRecipeWrapper
{
	public final CompressorRecipes entry;
	
	public CompressorWrapper(CompressorRecipes entry)
	{
		this.entry = entry;
	}
	
	@Override
	public void getIngredients(IIngredients ing)
	{
		ing.setOutput(ItemStack.class, entry.getOutput());
		ing.setInput(ItemStack.class, entry.getInput());
	}
}
