package com.galdario.mpc.matreg;

import com.galdario.mpc.utils.PhysicsUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Links items, told apart by metadata, to their physical material.
 */
public class MaterialRegistry
{
	private static final Map<Item, Map<Integer, PhysicsUtil.Material>> MATERIALS = new HashMap<>();
	
	public static void registerMaterial(ItemStack stack, PhysicsUtil.Material material)
	{
		MATERIALS.computeIfAbsent(stack.func_77973_b(), item -> new HashMap<>()).put(stack.func_77960_j(), material);
	}
	
	/**
	 * @return the material of the stack's item and metadata, or null if none (also for null or empty stacks).
	 */
	public static PhysicsUtil.Material getMaterial(ItemStack stack)
	{
		if(stack == null || stack.func_190926_b())
			return null;
		Map<Integer, PhysicsUtil.Material> metas = MATERIALS.get(stack.func_77973_b());
		return metas != null ? metas.get(stack.func_77960_j()) : null;
	}
}
