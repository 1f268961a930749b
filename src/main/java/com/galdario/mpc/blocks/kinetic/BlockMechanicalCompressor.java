package com.galdario.mpc.blocks.kinetic;

import com.galdario.mpc.blocks.BlockMachineBase;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCompressor;
import com.galdario.mpc.ui.gui.GuiMechanicalCompressor;
import com.galdario.mpc.ui.inv.ContainerMechanicalCompressor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMechanicalCompressor extends BlockMachineBase<TileMechanicalCompressor>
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
	public void spawnDrops(TileMechanicalCompressor tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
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
