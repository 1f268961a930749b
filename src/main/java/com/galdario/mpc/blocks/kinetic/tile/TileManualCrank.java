/*
 * Turns the crank a full 360 degrees on each activation, stores the new angle and pushes that
 * amount into the block below; the lambda reports the crank's angle to whatever it drives. Neither
 * angle is saved, because both NBT methods are empty.
 */
package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.mpc.api.tile.IClickable;
import com.galdario.mpc.api.tile.KineticAPI;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Each right click turns the crank once round and hands the turn down to the shafts and the
 * kinetic acceptor below.
 */
public class TileManualCrank extends TileSyncable implements IClickable
{
	public static final double DEGREES_PER_CLICK = 360;
	
	public double rotation, prevRotation;
	
	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		prevRotation = rotation;
		// Wraps at 3600, so after ten clicks the angle is back at 0.
		rotation = (rotation + DEGREES_PER_CLICK) % 3600;
		KineticAPI.push(worldIn, pos, EnumFacing.DOWN, DEGREES_PER_CLICK, d -> rotation);
		// Returns true whatever the push did.
		return true;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
	}
}
