/*
 * Stores crushing recipes keyed by input stack, one shared instance per EnumMachineType made on
 * demand. get scans this type's list with wildcard-aware matching and, on a miss, asks the
 * instance for the previous ordinal, ending at ordinal 0 with field_190927_a. add refuses any
 * input that this chain already resolves, logging it instead.
 */
package com.galdario.mpc.api.recipes.crusher;

import com.google.common.collect.Maps;
import com.galdario.mpc.api.EnumMachineType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.oredict.OreDictionary;

public class RecipesCrusher
{
	public final EnumMachineType type;
	
	private static final Map<EnumMachineType, RecipesCrusher> INSTANCES = new HashMap<>();
	
	public static RecipesCrusher get(EnumMachineType type)
	{
		if(!INSTANCES.containsKey(type))
			INSTANCES.put(type, new RecipesCrusher(type));
		return INSTANCES.get(type);
	}
	
	private RecipesCrusher(EnumMachineType type)
	{
		this.type = type;
	}
	
	private final Map<ItemStack, ItemStack> crushingList = Maps.newHashMap();
	
	public void add(Block input, ItemStack stack)
	{
		add(Item.func_150898_a(input), stack);
	}
	
	public void add(Item input, ItemStack stack)
	{
		// The wildcard metadata makes the input match (and conflict with) this item at any metadata.
		add(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), stack);
	}
	
	public void add(ItemStack input, ItemStack stack)
	{
		// Since get follows the fallback chain, a recipe that exists only for a lower type still
		// counts as a conflict here.
		if(!get(input).func_190926_b())
		{
			FMLLog.log.info("Ignored Crushing recipe with conflicting input: {} = {}", input, stack);
			return;
		}
		crushingList.put(input, stack);
	}
	
	public ItemStack get(ItemStack stack)
	{
		// A linear scan is needed because matching allows wildcard metadata rather than relying on
		// map key equality.
		for(Map.Entry<ItemStack, ItemStack> entry : crushingList.entrySet())
		{
			if(compare(stack, entry.getKey()))
				return entry.getValue();
		}
		if(type.ordinal() > 0)
			return get(EnumMachineType.values()[type.ordinal() - 1]).get(stack);
		return ItemStack.field_190927_a;
	}
	
	private boolean compare(ItemStack stack1, ItemStack stack2)
	{
		// func_77973_b results must be the same object, and func_77960_j values match when either
		// one is OreDictionary.WILDCARD_VALUE or they are equal.
		return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack1.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack2.func_77960_j() == stack1.func_77960_j());
	}
	
	public Map<ItemStack, ItemStack> recipes()
	{
		return crushingList;
	}
	
	public Set<CrusherRecipe> entries()
	{
		HashSet<CrusherRecipe> ents = new HashSet<>();
		
		for(ItemStack in : crushingList.keySet())
			ents.add(new CrusherRecipe(type, in.func_77946_l(), get(in)));
		
		return ents;
	}
}
