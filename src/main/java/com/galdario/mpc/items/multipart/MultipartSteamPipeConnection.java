package com.galdario.mpc.items.multipart;

import com.galdario.hammercore.api.multipart.MultipartSignature;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A steam pipe's arm toward one side: a quarter-block stub from the core box to the block face.
 */
public class MultipartSteamPipeConnection extends MultipartSignature
{
	public EnumFacing facing = EnumFacing.DOWN;
	/**
	 * When set, removing this arm also removes the pipe's core.
	 */
	public boolean removeCoreOnRemoval = true;
	
	public static AxisAlignedBB getBoundingBox(EnumFacing facing)
	{
		return new AxisAlignedBB(min(facing.getXOffset()), min(facing.getYOffset()), min(facing.getZOffset()), max(facing.getXOffset()), max(facing.getYOffset()), max(facing.getZOffset()));
	}
	
	private static double min(int offset)
	{
		return offset < 0 ? 0 : offset > 0 ? .75 : .25;
	}
	
	private static double max(int offset)
	{
		return offset < 0 ? .25 : offset > 0 ? 1 : .75;
	}
	
	/**
	 * The key the arm on that side is stored under: the centre of its box.
	 */
	public static Vec3d getPosition(EnumFacing facing)
	{
		return getBoundingBox(facing).getCenter();
	}
	
	@Override
	public AxisAlignedBB getBoundingBox()
	{
		return getBoundingBox(facing);
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Facing", facing.ordinal());
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		facing = EnumFacing.field_82609_l[nbt.func_74762_e("Facing")];
	}
	
	private MultipartSignature getCore()
	{
		return owner != null ? owner.getSignature(MultipartSteamPipe.MAIN_POS) : null;
	}
	
	/**
	 * A click on the arm counts as a click on the pipe.
	 */
	@Override
	public boolean onSignatureActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		MultipartSignature core = getCore();
		return core != null && core.onSignatureActivated(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	
	@Override
	public void onRemoved(boolean spawnDrop)
	{
		MultipartSignature core = removeCoreOnRemoval ? getCore() : null;
		if(core != null)
			owner.removeMultipart(core, spawnDrop);
	}
}
