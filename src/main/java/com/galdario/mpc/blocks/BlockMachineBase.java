/*
 * Adds a horizontal facing, stored in metadata as the rotation ordinal, to the machine base. A
 * wrench can either dismantle or turn the machine. Subclasses extend the state through the
 * property list that the state container is built from.
 */
package com.galdario.mpc.blocks;

import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.wrench.IWrenchItem;
import com.galdario.mpc.blocks.energy.BlockPoweredBase;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockMachineBase<T extends TileEntity>
		extends BlockMachineBaseUnrotateable<T>
		implements ITileEntityProvider
{

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta must be a valid rotation ordinal, or the values array is indexed out of range.
		return func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.FACING).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}

	/**
	 * Overrides must keep the facing property in the array, since the metadata conversion reads
	 * and writes it.
	 */
	public IProperty[] getProperties()
	{
		return new IProperty[] { EnumRotation.FACING };
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		IWrenchItem wrench = BlockPoweredBase.hasUseableWrench(playerIn, hand);
		
		// Sneaking with a usable wrench breaks the block with drops on the server, before rotation
		// or GUI handling.
		if(wrench != null && playerIn.func_70093_af() && !worldIn.field_72995_K)
		{
			worldIn.func_175655_b(pos, true);
			return true;
		}
		
		// Only clicks on the top or bottom face rotate; other clicks fall through to the base
		// handling.
		if(wrench != null && facing.func_176740_k() == EnumFacing.Axis.Y && !worldIn.field_72995_K && rotateBlock(worldIn, pos, facing))
			return true;
		
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing side)
	{
		if(side.func_176740_k() == EnumFacing.Axis.Y)
		{
			IBlockState state = world.func_180495_p(pos);
			if(state.func_177230_c() == this)
			{
				EnumFacing facing = EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l());
				
				// Turns the facing a quarter clockwise around the vertical axis and maps it back
				// to the rotation constant of the same name; for example, north becomes east.
				facing = facing.func_176746_e();
				state = state.func_177226_a(EnumRotation.FACING, EnumRotation.valueOf(facing.name()));
				
				// The tile read before the state change is revalidated and set back, so the same
				// instance stays bound to the position.
				TileEntity te = world.func_175625_s(pos);
				
				world.func_180501_a(pos, state, 3);
				te.func_145829_t();
				world.func_175690_a(pos, te);
				
				return true;
			}
		}
		return false;
	}
}
