/*
 * Fills the crusher recipe tables from a static initializer, so every recipe here is added once,
 * when the class is first initialized. The ore-dictionary loop therefore only sees names
 * registered before that moment. Fixed recipes come first, then recipes derived from ore, ingot
 * and plate names, then a three-step block chain. Last, addExNihilioCompat decides how the final
 * block of that chain is crushed.
 */
package com.galdario.mpc.init;

import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.crusher.RecipesCrusher;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

public class CrusherMPC
{
	static
	{
		RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Items.field_151015_O), EnumMultiMaterialType.FLOUR.stack());
		RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150450_ax), new ItemStack(Items.field_151137_ax, 15));
		RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150369_x), new ItemStack(Items.field_151100_aR, 15, 4));
		// Each ore name is checked against two independent prefixes, and a name that matches
		// neither adds nothing.
		for(String o : OreDictionary.getOreNames())
		{
			if(o.startsWith("ore"))
			{
				// "ore" is three characters, so "oreCopper" gives mat "Copper", and the lookups
				// below then use "dustCopper" and "gemCopper".
				String mat = o.substring(3);
				// Redstone and lapis, in any letter case, are skipped and get no derived recipe.
				if(mat.equalsIgnoreCase("redstone") || mat.equalsIgnoreCase("lapis"))
					continue;
				String dust = "dust" + mat;
				String gem = "gem" + mat;
				NonNullList<ItemStack> dusts = OreDictionary.getOres(dust);
				NonNullList<ItemStack> ores = OreDictionary.getOres(o);
				NonNullList<ItemStack> gems = OreDictionary.getOres(gem);
				// A dust wins over a gem: a gem recipe is added only when no dust is registered,
				// and it goes to the electrical crusher instead of the mechanical one. Only the
				// first stack registered under each name is used, and func_190917_f(2) is applied
				// to the output before it is added.
				if(dusts.size() > 0 && ores.size() > 0)
				{
					ItemStack input = ores.get(0).func_77946_l();
					ItemStack output = dusts.get(0).func_77946_l();
					output.func_190917_f(2);
					RecipesCrusher.get(EnumMachineType.MECHANICAL).add(input, output);
				} else if(gems.size() > 0 && ores.size() > 0)
				{
					ItemStack input = ores.get(0).func_77946_l();
					ItemStack output = gems.get(0).func_77946_l();
					output.func_190917_f(2);
					RecipesCrusher.get(EnumMachineType.ELECTRICAL).add(input, output);
				}
			}
			if(o.startsWith("ingot") || o.startsWith("plate"))
			{
				// "ingot" and "plate" are both five characters, so one substring(5) serves both
				// prefixes. For example, "plateIron" and "ingotIron" each give "Iron" and look up
				// "dustIron".
				String mat = o.substring(5);
				String dust = "dust" + mat;
				NonNullList<ItemStack> dusts = OreDictionary.getOres(dust);
				// A coal ingot or plate name with a registered coal dust adds one extra mechanical
				// recipe. Its input is a fixed vanilla item, not an ore-dictionary stack.
				if(mat.equalsIgnoreCase("coal") && dusts.size() > 0)
					RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Items.field_151044_h), dusts.get(0).func_77946_l());
				NonNullList<ItemStack> ores = OreDictionary.getOres(o);
				// Unlike the ore branch, this dust output is added without func_190917_f, and only
				// to the mechanical crusher.
				if(dusts.size() > 0 && ores.size() > 0)
				{
					ItemStack input = ores.get(0).func_77946_l();
					ItemStack output = dusts.get(0).func_77946_l();
					RecipesCrusher.get(EnumMachineType.MECHANICAL).add(input, output);
				}
			}
		}

		// Each line's output is the next line's input, so these three recipes chain successive
		// crushing steps.
		RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150347_e));
		RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n));
		RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150351_n), new ItemStack(Blocks.field_150354_m));

		addExNihilioCompat();
	}

	private static void addExNihilioCompat()
	{
		// With that mod loaded, one step is inserted: the chain's last block crushes into the
		// mod's dust block, which then crushes into silicon. Without the mod, the block crushes
		// straight into silicon. The dust item is fetched from the item registry by its resource
		// name.
		if(Loader.isModLoaded("exnihilocreatio"))
		{
			Item dust = Item.field_150901_e.func_82594_a(new ResourceLocation("exnihilocreatio", "block_dust"));
			RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150354_m), new ItemStack(dust));
			RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(dust), EnumMultiMaterialType.SILICON.stack());
		} else RecipesCrusher.get(EnumMachineType.MECHANICAL).add(new ItemStack(Blocks.field_150354_m), EnumMultiMaterialType.SILICON.stack());
	}
}
