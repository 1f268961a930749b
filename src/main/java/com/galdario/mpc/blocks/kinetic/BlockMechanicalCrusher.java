/*
 * Block of the mechanical crusher, named mechanical_crusher and tied to TileMechanicalCrusher.
 * Opening it pairs a GuiMechanicalCrusher on the client with a ContainerMechanicalCrusher on the
 * server, for the same player and tile. BlockKineticMachine drops the tile's inner inventory when
 * the block is broken.
 */
package com.galdario.mpc.blocks.kinetic;

import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCrusher;
import com.galdario.mpc.ui.gui.GuiMechanicalCrusher;
import com.galdario.mpc.ui.inv.ContainerMechanicalCrusher;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMechanicalCrusher extends BlockKineticMachine<TileMechanicalCrusher>
{
	public BlockMechanicalCrusher()
	{
		func_149663_c("mechanical_crusher");
	}
	
	@Override
	public Class<TileMechanicalCrusher> getTileClass()
	{
		return TileMechanicalCrusher.class;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, TileMechanicalCrusher tile)
	{
		return new GuiMechanicalCrusher(player, tile);
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, TileMechanicalCrusher tile)
	{
		return new ContainerMechanicalCrusher(player, tile);
	}
}
