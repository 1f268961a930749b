/*
 * Turns received steam into rotation: acceptSteam converts the amount to degrees at 3600 per unit
 * and hands them to KineticAPI.push, whose callback advances rotation, keeps it below 3600 and
 * resets it to 0 after NaN or infinity. canConnectTo accepts only the side equal to the block's
 * EFACING value, and isSourceEmittingTo reuses that test on the side passed through func_176734_d.
 * Only rotation is written to NBT.
 */
package com.galdario.mpc.blocks.steam.tile;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.mpc.api.tile.IKineticSRC;
import com.galdario.mpc.api.tile.ISteamAcceptor;
import com.galdario.mpc.api.tile.KineticAPI;
import com.galdario.mpc.init.BlocksMPC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileSteamEngine extends TileSyncable implements ISteamAcceptor, IKineticSRC
{
	public double rotation = 0, prevRotation = 0;
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() == BlocksMPC.STEAM_ENGINE)
		{
			EnumFacing engineFacing = state.func_177229_b(EnumRotation.EFACING);
			if(facing == engineFacing)
				return true;
		}
		return false;
	}
	
	public double toDegrees(double steam)
	{
		// For example 0.001 steam becomes 3.6 degrees.
		return steam * 3600;
	}
	
	public double decreaseDegs(double deg, double kg)
	{
		return deg / kg;
	}
	
	@Override
	public double acceptSteam(double amt)
	{
		double deg = toDegrees(amt);
		
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		if(state.func_177230_c() == BlocksMPC.STEAM_ENGINE)
		{
			EnumFacing face = state.func_177229_b(EnumRotation.EFACING).func_176734_d();
			
			// Pushes the rotation through the straight line of shafts behind the engine; the engine
			// turns by the degrees left at the end.
			KineticAPI.push(field_145850_b, field_174879_c, face, deg, d ->
			{
				prevRotation = rotation;
				rotation += d;
				// For example 3590 plus 20 gives 3610, which wraps to 10; Java's % keeps the sign,
				// so a negative d can leave rotation below 0.
				rotation %= 3600;
				
				if(Double.isNaN(rotation) || Double.isInfinite(rotation))
					rotation = 0;
				return rotation;
			});
			
			// Both branches return the whole amt, so the caller sees every offer as fully taken.
			return amt;
		}
		return amt;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("rotation", rotation);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		rotation = nbt.func_74769_h("rotation");
	}
	
	@Override
	public boolean isSourceEmittingTo(EnumFacing facing)
	{
		return canConnectTo(facing.func_176734_d());
	}
}
