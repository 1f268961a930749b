// Stand-in for HammerCore: smelting into the furnace list, crafting into a record.
package com.galdario.hammercore.utils.recipes.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public abstract class RecipeRegistry
{
	public static final List<Crafting> CRAFTING = new ArrayList<>();

	public abstract void smelting();

	public abstract void crafting();

	protected void smelting(Item in, ItemStack out, float xp)
	{
		FurnaceRecipes.func_77602_a().addSmelting(in, out, xp);
	}

	protected void smelting(ItemStack in, ItemStack out, float xp)
	{
		FurnaceRecipes.func_77602_a().addSmeltingRecipe(in, out, xp);
	}

	protected void shaped(Object out, Object... recipe)
	{
		CRAFTING.add(new Crafting(out, recipe, true));
	}

	protected void shapeless(Object out, Object... recipe)
	{
		CRAFTING.add(new Crafting(out, recipe, false));
	}

	public static class Crafting
	{
		public final ItemStack output;
		public final Object[] inputs;
		public final boolean shaped;

		public Crafting(Object out, Object[] inputs, boolean shaped)
		{
			output = out instanceof ItemStack ? (ItemStack) out : out instanceof Item ? new ItemStack((Item) out) : new ItemStack((Block) out);
			this.inputs = inputs;
			this.shaped = shaped;
		}
	}
}
