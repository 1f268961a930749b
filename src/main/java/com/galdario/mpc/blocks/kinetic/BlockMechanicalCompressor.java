/*
 * Block of the mechanical compressor, named mechanical_compressor and tied to
 * TileMechanicalCompressor. Opening it pairs a GuiMechanicalCompressor on the client with a
 * ContainerMechanicalCompressor on the server, for the same player and tile. BlockKineticMachine
 * drops the tile's inner inventory when the block is broken.
 */
package com.galdario.mpc.blocks.kinetic;

import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCompressor;
import com.galdario.mpc.ui.gui.GuiMechanicalCompressor;
import com.galdario.mpc.ui.inv.ContainerMechanicalCompressor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMechanicalCompressor extends BlockKineticMachine<TileMechanicalCompressor>
{
	public BlockMechanicalCompressor()
	{
		func_149663_c("mechanical_compressor");
	}
	
	@Override
	public Class<TileMechanicalCompressor> getTileClass()
	{
		return TileMechanicalCompressor.class;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, TileMechanicalCompressor tile)
	{
		return new GuiMechanicalCompressor(player, tile);
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, TileMechanicalCompressor tile)
	{
		return new ContainerMechanicalCompressor(player, tile);
	}
}
