/*
 * Gem item whose identity lives in NBT: a seed built from four UUIDs, a name derived from that
 * seed, a pixel icon and a color. On each server-side inventory tick, a stack missing any of Seed,
 * Name or Icon gets a freshly generated tag from generateRandom. The display name puts the stored
 * name in front of the usual item name.
 */
package com.galdario.mpc.items;

import com.galdario.mpc.utils.GemImage;
import com.galdario.mpc.utils.namer.NamePump;

import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants.NBT;

public class ItemGem extends Item
{
	public ItemGem()
	{
		func_77655_b("gem");
	}
	
	@Override
	public String func_77653_i(ItemStack stack)
	{
		// Used when the stack has no Name string tag.
		String name = "Unnamed";
		
		if(stack.func_77978_p() != null && stack.func_77978_p().func_150297_b("Name", NBT.TAG_STRING))
			name = stack.func_77978_p().func_74779_i("Name");
			
		return name + " " + super.func_77653_i(stack);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		NBTTagCompound nbt = stack.func_77978_p();
		
		if(!worldIn.field_72995_K && (nbt == null || !nbt.func_150297_b("Seed", NBT.TAG_BYTE_ARRAY) || !nbt.func_150297_b("Icon", NBT.TAG_INT_ARRAY) || !nbt.func_150297_b("Name", NBT.TAG_STRING)))
		{
			// Only the generated stack's tag is copied over, so the held stack keeps its own
			// count.
			stack.func_77982_d(generateRandom(UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID()).func_77978_p());
		}
		
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
	public ItemStack generateRandom(UUID u1, UUID u2, UUID u3, UUID u4)
	{
		ItemStack stack = new ItemStack(this);
		
		stack.func_77982_d(new NBTTagCompound());
		
		NBTTagCompound nbt = stack.func_77978_p();
		
		byte[] seed = (u1.toString() + "-" + u2.toString() + "-" + u3.toString() + "-" + u4.toString()).getBytes();
		
		nbt.func_74773_a("Seed", seed);
		
		NamePump pump = new NamePump(seed, 2);
		
		nbt.func_74778_a("Name", pump.supplyNext());
		
		// Seeding from the hash of the seed bytes makes the color repeatable for a given seed.
		Random rand = new Random(Arrays.hashCode(seed));
		
		// Fully opaque color with three random channels; for example, 0x12, 0x34 and 0x56 give
		// 0xFF123456.
		int baseColor = 0xFF000000 | rand.nextInt(256) << 16 | rand.nextInt(256) << 8 | rand.nextInt(256);
		
		nbt.func_74783_a("Icon", new GemImage(seed, baseColor, 16).getPixelData());
		
		nbt.func_74768_a("Color", baseColor);
		
		return stack;
	}
}
