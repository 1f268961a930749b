// Stand-in for HammerCore: world and inventory helpers.
package com.galdario.hammercore.utils;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldUtil
{
	public static <T> T cast(Object o, Class<T> type)
	{
		return type.isInstance(o) ? type.cast(o) : null;
	}

	public static EntityItem spawnItemStack(World world, BlockPos pos, ItemStack stack)
	{
		return spawnItemStack(world, pos.func_177958_n() + .5, pos.func_177956_o() + .5, pos.func_177952_p() + .5, stack);
	}

	public static EntityItem spawnItemStack(World world, double x, double y, double z, ItemStack stack)
	{
		if(InterItemStack.isStackNull(stack))
			return null;
		EntityItem item = new EntityItem(world, x, y, z, stack);
		world.func_72838_d(item);
		return item;
	}

	public static NBTTagList saveInv(IInventory inv)
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < inv.func_70302_i_(); ++i)
			if(!InterItemStack.isStackNull(inv.func_70301_a(i)))
			{
				NBTTagCompound tag = inv.func_70301_a(i).func_77955_b(new NBTTagCompound());
				tag.func_74768_a("Slot", i);
				list.appendTag(tag);
			}
		return list;
	}

	public static void readInv(NBTTagList list, IInventory inv)
	{
		inv.func_174888_l();
		for(int i = 0; i < list.tagCount(); ++i)
		{
			NBTTagCompound tag = list.getCompoundTagAt(i);
			inv.func_70299_a(tag.func_74762_e("Slot"), new ItemStack(tag));
		}
	}
}
