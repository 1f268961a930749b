/*
 * Defines the steam engine block with a six-way EFACING property, set toward the placer and stored
 * in metadata as the facing's ordinal. The meta-to-state and state-to-meta methods are inverses
 * over 0 to 5 through the EnumFacing values array.
 */
package com.galdario.mpc.blocks.steam;

import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.mpc.blocks.BlockMachineBaseUnrotateable;
import com.galdario.mpc.blocks.steam.tile.TileSteamEngine;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Takes steam on its EFACING side, which may be any of the six, and drives the shafts behind it.
 */
public class BlockSteamEngine extends BlockMachineBaseUnrotateable<TileSteamEngine>
{
	public BlockSteamEngine()
	{
		func_149663_c("steam_engine");
	}
	
	@Override
	public Class<TileSteamEngine> getTileClass()
	{
		return TileSteamEngine.class;
	}
	
	@Override
	public void spawnDrops(TileSteamEngine tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta indexes the six-entry facing array, whose order matches ordinal, so meta 2 gives
		// NORTH and NORTH saves back as 2.
		return func_176223_P().func_177226_a(EnumRotation.EFACING, EnumFacing.field_82609_l[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.EFACING).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// EFACING is the only property, so one metadata value per facing covers every state.
		return new BlockStateContainer(this, EnumRotation.EFACING);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// The steam side faces the placer, up or down included.
		worldIn.func_180501_a(pos, state.func_177226_a(EnumRotation.EFACING, EnumFacing.func_190914_a(pos, placer)), 2);
	}
}
