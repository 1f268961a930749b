/*
 * Wrench item that stacks to one and reports every stack as able to wrench. Its onWrenchUsed hook
 * is empty, so using it starts no action on the item's side.
 */
package com.galdario.mpc.items;

import com.galdario.hammercore.utils.wrench.IWrenchItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class ItemWrench extends Item implements IWrenchItem
{
	public ItemWrench()
	{
		func_77655_b("wrench");
		func_77625_d(1);
	}
	
	@Override
	public boolean canWrench(ItemStack stack)
	{
		return true;
	}
	
	@Override
	public void onWrenchUsed(EntityPlayer player, BlockPos pos, EnumHand hand)
	{
	}
}
