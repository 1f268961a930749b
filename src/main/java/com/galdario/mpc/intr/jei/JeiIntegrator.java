package com.galdario.mpc.intr.jei;

import java.util.Arrays;

/**
 * Lets screens open recipe views without touching JEI; does nothing until MPCJEI sets the runtime.
 */
public class JeiIntegrator
{
	public static IJEIRuntimeMPC runtime;
	
	public static boolean canWork()
	{
		return runtime != null;
	}
	
	public static void showRecipes(String... cats)
	{
		if(canWork())
			runtime.showRecipeCategories(Arrays.asList(cats));
	}
}
