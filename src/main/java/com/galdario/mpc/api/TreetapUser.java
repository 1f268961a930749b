package com.galdario.mpc.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Something a tree tap can be used on. Every instance registers itself when created; the first
 * registered user that can be used decides the result.
 */
public abstract class TreetapUser
{
	private static final List<TreetapUser> USERS = new ArrayList<>();
	
	public TreetapUser()
	{
		USERS.add(this);
	}
	
	public abstract boolean canUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);
	
	public abstract EnumActionResult use(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);
	
	public static EnumActionResult tryUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		for(TreetapUser user : USERS)
			if(user.canUse(player, worldIn, pos, hand, facing, hitX, hitY, hitZ))
				return user.use(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		return EnumActionResult.PASS;
	}
}
