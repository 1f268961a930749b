/*
 * Binds the steam oven block to TileSteamOven and gives it a screen: a GuiSteamOven on the client
 * and a ContainerSteamOven on the server, each made from the opening player and the tile.
 */
package com.galdario.mpc.blocks.steam;

import com.galdario.mpc.blocks.BlockMachineBase;
import com.galdario.mpc.blocks.steam.tile.TileSteamOven;
import com.galdario.mpc.ui.gui.GuiSteamOven;
import com.galdario.mpc.ui.inv.ContainerSteamOven;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSteamOven extends BlockMachineBase<TileSteamOven>
{
	public BlockSteamOven()
	{
		func_149663_c("steam_oven");
	}
	
	@Override
	public Class<TileSteamOven> getTileClass()
	{
		return TileSteamOven.class;
	}
	
	/**
	 * Empty, so no drops are added by this override.
	 */
	@Override
	public void spawnDrops(TileSteamOven tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, TileSteamOven tile)
	{
		return new GuiSteamOven(player, tile);
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, TileSteamOven tile)
	{
		return new ContainerSteamOven(player, tile);
	}
}
