// Stand-in for HammerCore: a plain inventory of n slots.
package com.galdario.hammercore.utils.inventory;

import com.galdario.hammercore.utils.WorldUtil;

import java.util.stream.IntStream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

public class InventoryDummy implements IInventory
{
	public final NonNullList<ItemStack> inventory;

	public InventoryDummy(int size)
	{
		inventory = NonNullList.withSize(size, ItemStack.field_190927_a);
	}

	public int[] getAllAvaliableSlots()
	{
		return IntStream.range(0, inventory.size()).toArray();
	}

	public boolean isUsableByPlayer(EntityPlayer player, BlockPos pos)
	{
		double x = player.field_70165_t - pos.func_177958_n() - .5, y = player.field_70163_u - pos.func_177956_o() - .5, z = player.field_70161_v - pos.func_177952_p() - .5;
		return x * x + y * y + z * z <= 64;
	}

	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("Items", WorldUtil.saveInv(this));
	}

	public void readFromNBT(NBTTagCompound nbt)
	{
		WorldUtil.readInv(nbt.func_150295_c("Items", 10), this);
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.size();
	}

	@Override
	public boolean func_191420_l()
	{
		return inventory.stream().allMatch(ItemStack::func_190926_b);
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = inventory.get(index), taken = stack.func_77946_l();
		int n = Math.min(count, stack.func_190916_E());
		if(n <= 0)
			return ItemStack.field_190927_a;
		taken.func_190920_e(n);
		stack.func_190918_g(n);
		if(stack.func_190926_b())
			inventory.set(index, ItemStack.field_190927_a);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return inventory.set(index, ItemStack.field_190927_a);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inventory.set(index, stack == null ? ItemStack.field_190927_a : stack);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < inventory.size(); ++i)
			inventory.set(i, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_()
	{
		return "inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
}
