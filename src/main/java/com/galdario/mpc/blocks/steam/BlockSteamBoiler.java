/*
 * Binds the steam boiler block to TileSteamBoiler and gives it a screen: the client gets a
 * GuiSteamBoiler and the server a ContainerSteamBoiler, each built from the opening player and the
 * tile.
 */
package com.galdario.mpc.blocks.steam;

import com.galdario.mpc.blocks.BlockMachineBase;
import com.galdario.mpc.blocks.steam.tile.TileSteamBoiler;
import com.galdario.mpc.ui.gui.GuiSteamBoiler;
import com.galdario.mpc.ui.inv.ContainerSteamBoiler;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSteamBoiler extends BlockMachineBase<TileSteamBoiler>
{
	public BlockSteamBoiler()
	{
		func_149663_c("steam_boiler");
	}
	
	@Override
	public Class<TileSteamBoiler> getTileClass()
	{
		return TileSteamBoiler.class;
	}
	
	/**
	 * Empty, so this override adds no drops of its own.
	 */
	@Override
	public void spawnDrops(TileSteamBoiler tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, TileSteamBoiler tile)
	{
		return new GuiSteamBoiler(player, tile);
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, TileSteamBoiler tile)
	{
		return new ContainerSteamBoiler(player, tile);
	}
}
