/*
 * Electrical machine that smelts using the standard furnace recipe table and needs 12 amperes per
 * item. After each item it checks for one particular input, a specific block item with damage 1.
 * For that input it hands 0.3 steam units to a steam acceptor directly above. If nothing there
 * takes the steam, it shows a smoke puff above the block instead.
 */
package com.galdario.mpc.blocks.energy.tile;

import com.galdario.hammercore.api.handlers.IHandlerProvider;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.api.tile.ISteamAcceptor;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;

public class TileElectricalFurnace extends TileElectricalMachineBase
{
	public TileElectricalFurnace()
	{
		neededAmperes = 12D;
	}
	
	@Override
	public ItemStack getOutput(ItemStack input)
	{
		return FurnaceRecipes.func_77602_a().func_151395_a(input);
	}
	
	/**
	 * Hook for making extra steam 
	 */
	@Override
	public void onItemProcessed(ItemStack itemstack)
	{
		if(itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150360_v) && itemstack.func_77960_j() == 1)
		{
			double steamUnits = 0.3D;
			// The tile above is used as the acceptor directly, but if it provides handlers and has
			// one for its bottom face, that handler replaces it. The acceptor must also allow
			// connection from below, otherwise the smoke particle is spawned.
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			ISteamAcceptor acc = WorldUtil.cast(te, ISteamAcceptor.class);
			IHandlerProvider handlerProvider = WorldUtil.cast(te, IHandlerProvider.class);
			if(handlerProvider != null && handlerProvider.hasHandler(EnumFacing.DOWN, ISteamAcceptor.class))
				acc = handlerProvider.getHandler(EnumFacing.UP.func_176734_d(), ISteamAcceptor.class);
			if(acc != null && acc.canConnectTo(EnumFacing.DOWN))
				acc.acceptSteam(steamUnits);
			else
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 1D, field_174879_c.func_177952_p() + 0.5D, 0.0D, 0.15D, 0.0D, new int[0]);
		}
	}
	
	@Override
	public String func_70005_c_()
	{
		return "Electrical Furnace";
	}
}
