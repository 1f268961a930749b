/*
 * Registers the mod's crusher, compressor and extractor recipes with JEI and keeps the JEI runtime
 * for later use. JEI calls registerCategories and register while loading. Those calls link each
 * wrapper factory, catalyst block and recipe list to a category through its string id. JEI then
 * calls onRuntimeAvailable, which stores the runtime and hands this object to JeiIntegrator.
 * showRecipeCategories depends on that last step having run.
 */
package com.galdario.mpc.intr.jei;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.compressor.CompressorRecipes;
import com.galdario.mpc.api.recipes.compressor.RecipesCompressor;
import com.galdario.mpc.api.recipes.crusher.CrusherRecipe;
import com.galdario.mpc.api.recipes.crusher.RecipesCrusher;
import com.galdario.mpc.api.recipes.extractor.ExtractorRecipe;
import com.galdario.mpc.api.recipes.extractor.RecipesExtractor;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.intr.jei.compressor.CompressorCategory;
import com.galdario.mpc.intr.jei.compressor.CompressorWrapper;
import com.galdario.mpc.intr.jei.crusher.CrusherCategory;
import com.galdario.mpc.intr.jei.crusher.CrusherWrapper;
import com.galdario.mpc.intr.jei.extractor.ExtractorCategory;
import com.galdario.mpc.intr.jei.extractor.ExtractorWrapper;

import java.util.List;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class MPCJEI implements IModPlugin, IJEIRuntimeMPC
{
	/**
	 * Null until JEI calls onRuntimeAvailable, and showRecipeCategories reads it without a check.
	 */
	public static IJeiRuntime RUNTIME;
	
	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
	{
		RUNTIME = jeiRuntime;
		// Lets other code reach this plugin through IJEIRuntimeMPC, which has no JEI types in its
		// signature.
		JeiIntegrator.runtime = this;
	}
	
	@Override
	public void register(IModRegistry reg)
	{
		reg.handleRecipes(CrusherRecipe.class, recipe -> new CrusherWrapper(recipe), "mpc:crusher");
		reg.handleRecipes(CompressorRecipes.class, recipe -> new CompressorWrapper(recipe), "mpc:compressor");
		reg.handleRecipes(ExtractorRecipe.class, recipe -> new ExtractorWrapper(recipe), "mpc:extractor");
		
		// Both crusher blocks act as catalysts for the one crusher category.
		reg.addRecipeCatalyst(new ItemStack(BlocksMPC.MECHANICAL_CRUSHER), "mpc:crusher");
		reg.addRecipeCatalyst(new ItemStack(BlocksMPC.ELECTRICAL_CRUSHER), "mpc:crusher");
		
		reg.addRecipeCatalyst(new ItemStack(BlocksMPC.MECHANICAL_COMPRESSOR), "mpc:compressor");
		
		reg.addRecipeCatalyst(new ItemStack(BlocksMPC.EXTRACTOR), "mpc:extractor");
		
		// Each machine type has its own recipe lists, and all of them go into the same three
		// categories.
		for(EnumMachineType type : EnumMachineType.values())
		{
			reg.addRecipes(RecipesCrusher.get(type).entries(), "mpc:crusher");
			reg.addRecipes(RecipesCompressor.get(type).entries(), "mpc:compressor");
			reg.addRecipes(RecipesExtractor.get(type).entries(), "mpc:extractor");
		}
	}
	
	@Override
	public void registerCategories(IRecipeCategoryRegistration reg)
	{
		reg.addRecipeCategories(new IRecipeCategory[] { new CrusherCategory() });
		reg.addRecipeCategories(new IRecipeCategory[] { new CompressorCategory() });
		reg.addRecipeCategories(new IRecipeCategory[] { new ExtractorCategory() });
	}
	
	@Override
	public void showRecipeCategories(List<String> cats)
	{
		// Opens the JEI recipe screen on the given category ids.
		RUNTIME.getRecipesGui().showCategories(cats);
	}
}
