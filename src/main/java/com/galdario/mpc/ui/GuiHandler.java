/*
 * Routes GUI requests by the ordinal of the ID enum. For MACHINE it reads the block at the given
 * coordinates and, if that block is a BlockMachineBaseUnrotateable, asks it for the server part or
 * the client part of the screen for the tile entity there. Any other ID or block yields null.
 * openGui is the entry point and starts the request only from the server side of the world.
 */
package com.galdario.mpc.ui;

import com.galdario.mpc.MachinePowerCraft;
import com.galdario.mpc.blocks.BlockMachineBaseUnrotateable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class GuiHandler implements IGuiHandler
{
	public enum ID
	{
		MACHINE;
	}
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		// The integer id is the enum ordinal that openGui sends, so both sides compare against the
		// same constant.
		if(ID == GuiHandler.ID.MACHINE.ordinal())
		{
			IBlockState state;
			if((state = world.func_180495_p(pos)).func_177230_c() instanceof BlockMachineBaseUnrotateable)
			{
				BlockMachineBaseUnrotateable mach = (BlockMachineBaseUnrotateable) state.func_177230_c();
				return mach.getServerGuiPart(player, world.func_175625_s(pos));
			}
		}
		
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		if(ID == GuiHandler.ID.MACHINE.ordinal())
		{
			IBlockState state;
			if((state = world.func_180495_p(pos)).func_177230_c() instanceof BlockMachineBaseUnrotateable)
			{
				BlockMachineBaseUnrotateable mach = (BlockMachineBaseUnrotateable) state.func_177230_c();
				return mach.getClientGuiPart(player, world.func_175625_s(pos));
			}
		}
		
		return null;
	}
	
	public static void openGui(EntityPlayer entityPlayer, ID id, World world, BlockPos pos)
	{
		// The client copy of the world does nothing here; FML opens the GUI from the server and
		// has the client build its half through getClientGuiElement.
		if(!world.field_72995_K)
			FMLNetworkHandler.openGui(entityPlayer, MachinePowerCraft.instance, id.ordinal(), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
}
