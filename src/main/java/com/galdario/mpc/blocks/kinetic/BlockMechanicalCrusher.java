package com.galdario.mpc.blocks.kinetic;

import com.galdario.hammercore.utils.WorldUtil;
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
		// The tile is no inventory itself, so its input and output are dropped here.
		for(int i = 0; i < tile.inv.func_70302_i_(); ++i)
			WorldUtil.spawnItemStack(world, pos, tile.inv.func_70301_a(i));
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
