/*
 * Block for the manual crank, named manual_crank by its constructor, with TileManualCrank as its
 * tile class. It spawns no drops of its own when broken and uses the INVISIBLE render type. It
 * answers false to both func_149662_c and func_149686_d for every state.
 */
package com.galdario.mpc.blocks.kinetic;

import com.galdario.mpc.blocks.BlockMachineBaseUnrotateable;
import com.galdario.mpc.blocks.kinetic.tile.TileManualCrank;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Drawn only by its tile renderer.
 */
public class BlockManualCrank extends BlockMachineBaseUnrotateable<TileManualCrank>
{
	public BlockManualCrank()
	{
		func_149663_c("manual_crank");
	}
	
	@Override
	public Class<TileManualCrank> getTileClass()
	{
		return TileManualCrank.class;
	}
	
	@Override
	public void spawnDrops(TileManualCrank tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.INVISIBLE;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
}
