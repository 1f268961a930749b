package com.galdario.mpc.intr.jei;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

/**
 * A one-input, one-output machine category; its title is the translation of "jei." + uid.
 */
public class MachineCategory<T extends IRecipeWrapper> implements IRecipeCategory<T>
{
	/**
	 * Blank, sized to hold the input slot at the left and the output slot 60 pixels to the right.
	 */
	private static final IDrawable BACKGROUND = new IDrawable()
	{
		@Override
		public int getWidth()
		{
			return 78;
		}
		
		@Override
		public int getHeight()
		{
			return 18;
		}
		
		@Override
		public void draw(Minecraft mc, int x, int y)
		{
		}
	};
	
	private final String uid;
	
	public MachineCategory(String uid)
	{
		this.uid = uid;
	}
	
	@Override
	public String getUid()
	{
		return uid;
	}
	
	@Override
	public String getTitle()
	{
		return I18n.func_135052_a("jei." + uid);
	}
	
	@Override
	public String getModName()
	{
		return "mpc";
	}
	
	@Override
	public IDrawable getBackground()
	{
		return BACKGROUND;
	}
	
	@Override
	public void setRecipe(IRecipeLayout layout, T recipe, IIngredients ing)
	{
		IGuiItemStackGroup items = layout.getItemStacks();
		items.init(0, true, 0, 0);
		items.init(1, false, 60, 0);
		items.set(ing);
	}
}
