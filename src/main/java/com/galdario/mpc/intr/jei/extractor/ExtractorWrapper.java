/*
 * Adapts one extractor recipe for JEI. When JEI asks for ingredients, the recipe's input and
 * output are passed on unchanged as item stack ingredients.
 */
package com.galdario.mpc.intr.jei.extractor;

import com.galdario.mpc.api.recipes.extractor.ExtractorRecipe;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class ExtractorWrapper implements IRecipeWrapper
{
	public ExtractorRecipe entry;
	
	public ExtractorWrapper(ExtractorRecipe entry)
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
