/*
 * Defines a mechanical lever block backed by TileMechanicalLever. It has no rotation state, adds
 * no drops through its drop hook, and is treated as a non-opaque, non-full block drawn in the
 * cutout layer.
 */
package com.galdario.mpc.blocks.kinetic;

import com.galdario.mpc.blocks.BlockMachineBaseUnrotateable;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalLever;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMechanicalLever extends BlockMachineBaseUnrotateable<TileMechanicalLever>
{
	public BlockMechanicalLever()
	{
		super();
		func_149663_c("mechanical_lever");
	}
	
	@Override
	public Class<TileMechanicalLever> getTileClass()
	{
		return TileMechanicalLever.class;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The full-block box is shrunk by 0.28125 on every side, leaving a centred cube from
		// 0.28125 to 0.71875, which is 7/16 wide.
		return field_185505_j.func_186664_h(0.28125);
	}
	
	@Override
	public void spawnDrops(TileMechanicalLever tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149721_r(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	public boolean isFullyOpaque(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_176214_u(IBlockState state)
	{
		return false;
	}
}
