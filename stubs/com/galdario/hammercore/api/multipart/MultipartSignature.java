// Stand-in for HammerCore: one part inside a multipart block.
package com.galdario.hammercore.api.multipart;

import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MultipartSignature
{
	public TileMultipart owner;
	public World world;
	public BlockPos pos;

	public TileMultipart getOwner()
	{
		return owner;
	}

	public abstract AxisAlignedBB getBoundingBox();

	public void writeToNBT(NBTTagCompound nbt)
	{
	}

	public void readFromNBT(NBTTagCompound nbt)
	{
	}

	public boolean onSignatureActivated(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public ItemStack getPickBlock(EntityPlayer player)
	{
		return ItemStack.field_190927_a;
	}

	public float getHardness(EntityPlayer player)
	{
		return 0F;
	}

	public IBlockState getState()
	{
		return world.func_180495_p(pos);
	}

	public void onAdded()
	{
	}

	public void onRemoved(boolean spawnDrop)
	{
	}

	public void requestSync()
	{
		if(owner != null)
			owner.sync();
	}
}
