/*
 * Small interface for opening JEI recipe categories by their string ids.
 */
package com.galdario.mpc.intr.jei;

import java.util.List;

public interface IJEIRuntimeMPC
{
	void showRecipeCategories(List<String> cats);
}
