package com.galdario.mpc.blocks.kinetic;

import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.blocks.BlockMachineBase;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticMachine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The mechanical crusher and compressor: machines with a screen whose tile keeps its input and
 * output in an inner inventory.
 */
public abstract class BlockKineticMachine<T extends TileKineticMachine> extends BlockMachineBase<T>
{
	@Override
	public void spawnDrops(T tile, World world, BlockPos pos, IBlockState state)
	{
		// The tile is no inventory itself, so its input and output are dropped here.
		for(int i = 0; i < tile.inv.func_70302_i_(); ++i)
			WorldUtil.spawnItemStack(world, pos, tile.inv.func_70301_a(i));
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
}
