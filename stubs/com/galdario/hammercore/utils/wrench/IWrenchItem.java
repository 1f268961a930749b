// Stand-in for HammerCore: an item that works as a wrench.
package com.galdario.hammercore.utils.wrench;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public interface IWrenchItem
{
	boolean canWrench(ItemStack stack);

	void onWrenchUsed(EntityPlayer player, BlockPos pos, EnumHand hand);
}
