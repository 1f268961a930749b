/*
 * Adapts one crusher recipe for JEI. When JEI asks for ingredients, the recipe's input and output
 * are passed on unchanged as item stack ingredients.
 */
package com.galdario.mpc.intr.jei.crusher;

import com.galdario.mpc.api.recipes.crusher.CrusherRecipe;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class CrusherWrapper implements IRecipeWrapper
{
	public final CrusherRecipe entry;
	
	public CrusherWrapper(CrusherRecipe entry)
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
