/*
 * Generic block for the electrical machines, with its tile class passed to the constructor so one
 * class serves several machines. getTileClass returns that class. The screen pairs
 * ContainerElectricalBase on the server with a crusher GUI for crusher tiles and a furnace GUI for
 * all other tiles.
 */
package com.galdario.mpc.blocks.energy;

import com.galdario.mpc.blocks.energy.tile.TileElectricalCrusher;
import com.galdario.mpc.blocks.energy.tile.TileElectricalMachineBase;
import com.galdario.mpc.ui.gui.GuiElectricalCrusher;
import com.galdario.mpc.ui.gui.GuiElectricalFurnace;
import com.galdario.mpc.ui.inv.ContainerElectricalBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Electrical furnace, crusher and extractor. The dropped block keeps the battery charge as
 * "EnergyStored" and gives it back when placed.
 */
public class BlockElectricalMachine<T extends TileElectricalMachineBase> extends BlockPoweredBase<T>
{
	public final Class<T> tileClass;
	
	public BlockElectricalMachine(String name, Class<T> tileClass)
	{
		this.tileClass = tileClass;
		canDropInCreative = true;
		func_149663_c(name);
	}
	
	@Override
	public Class<T> getTileClass()
	{
		return tileClass;
	}
	
	@Override
	public void loadIntoTile(T tile, ItemStack stack, World world, BlockPos pos, IBlockState state)
	{
		// The value under EnergyStored in the stack's tag replaces the tile's amperesCharge.
		tile.amperesCharge = stack.func_77978_p().func_74769_h("EnergyStored");
	}
	
	@Override
	public boolean hasGui()
	{
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Object getClientGuiPart(EntityPlayer player, T tile)
	{
		// The extractor, like any other tile that is not a crusher, therefore shows the furnace
		// screen.
		return tile instanceof TileElectricalCrusher ? new GuiElectricalCrusher(player, (TileElectricalCrusher) tile) : new GuiElectricalFurnace(player, tile);
	}
	
	@Override
	public Object getServerGuiPart(EntityPlayer player, T tile)
	{
		return new ContainerElectricalBase(player, tile);
	}
}
