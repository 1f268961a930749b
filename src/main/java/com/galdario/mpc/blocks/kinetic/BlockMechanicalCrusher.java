package com.galdario.mpc.blocks.kinetic;

import com.galdario.mpc.blocks.BlockMachineBase;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCrusher;
import com.galdario.mpc.ui.gui.GuiMechanicalCrusher;
import com.galdario.mpc.ui.inv.ContainerMechanicalCrusher;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMechanicalCrusher extends BlockMachineBase<TileMechanicalCrusher>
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
	public void spawnDrops(TileMechanicalCrusher tile, World world, BlockPos pos, IBlockState state)
	{
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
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
