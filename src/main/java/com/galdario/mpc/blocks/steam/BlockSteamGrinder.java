/*
 * Binds the steam grinder block to TileSteamGrinder; unlike the boiler and oven it does not
 * override hasGui, and its spawnDrops adds nothing.
 */
package com.galdario.mpc.blocks.steam;

import com.galdario.mpc.blocks.BlockMachineBase;
import com.galdario.mpc.blocks.steam.tile.TileSteamGrinder;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSteamGrinder extends BlockMachineBase<TileSteamGrinder>
{
	public BlockSteamGrinder()
	{
		func_149663_c("steam_grinder");
	}
	
	@Override
	public Class<TileSteamGrinder> getTileClass()
	{
		return TileSteamGrinder.class;
	}
	
	@Override
	public void spawnDrops(TileSteamGrinder tile, World world, BlockPos pos, IBlockState state)
	{
	}
}
