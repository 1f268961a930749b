package com.galdario.mpc.blocks.rubber;

import com.galdario.mpc.init.BlocksMPC;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Grows, on one random tick in seven, into a rubber tree 4 to 6 logs tall when the space above is
 * free.
 */
public class BlockRubberSapling extends BlockBush
{
	public BlockRubberSapling()
	{
		func_149663_c("rubber_sapling");
		func_149675_a(true);
	}
	
	@Override
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		if(!worldIn.field_72995_K && random.nextInt(7) == 0)
			grow(worldIn, pos, random);
	}
	
	public boolean grow(World world, BlockPos pos, Random random)
	{
		int height = 4 + random.nextInt(3);
		for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-2, 1, -2), pos.func_177982_a(2, height + 1, 2)))
			if(world.func_180495_p(p).func_177230_c() != Blocks.AIR)
				return false;
		// Leaves: two wide rings below the top log, then two narrow ones up to a block above it.
		IBlockState leaves = BlocksMPC.RUBBER_LEAVES.func_176223_P().func_177226_a(BlockLeaves.field_176237_a, true).func_177226_a(BlockLeaves.field_176236_b, false);
		for(int y = height - 2; y <= height + 1; ++y)
		{
			int r = y < height ? 2 : 1;
			for(BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-r, y, -r), pos.func_177982_a(r, y, r)))
				world.func_175656_a(p, leaves);
		}
		// Each log faces a random side with no resin yet.
		for(int y = 0; y < height; ++y)
			world.func_175656_a(pos.func_177982_a(0, y, 0), BlocksMPC.RUBBER_LOG.func_176223_P().func_177226_a(BlockRubberLog.STATE, BlockRubberLog.EnumRubberState.values()[random.nextInt(4) * 4]));
		return true;
	}
}
