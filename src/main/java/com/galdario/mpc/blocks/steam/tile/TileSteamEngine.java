package com.galdario.mpc.blocks.steam.tile;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.api.tile.IKineticAcceptor;
import com.galdario.mpc.api.tile.IKineticSRC;
import com.galdario.mpc.api.tile.ISteamAcceptor;
import com.galdario.mpc.api.tile.IStraightKineticTransporter;
import com.galdario.mpc.init.BlocksMPC;

import java.util.HashSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/**
 * Turns steam into rotation and pushes it through the straight line of shafts behind the engine
 * into the first kinetic acceptor at the end.
 */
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
		// One steam unit is 3600 degrees, the same modulus rotation wraps at; 0.5 steam gives
		// 1800.
		return steam * 3600;
	}
	
	public double decreaseDegs(double deg, double kg)
	{
		// Each block's weight divides the remaining degrees, so the loss compounds along the
		// chain: 3600 through two 2 kg shafts leaves 900.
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
			
			HashSet<IStraightKineticTransporter> shafts = new HashSet<>();
			IKineticAcceptor acc = null;
			
			// Walk up to 128 blocks behind the engine, collecting shafts until a kinetic acceptor is reached
			int i = 0;
			do
			{
				BlockPos checkPos;
				// The walk ends when degrees reach zero, past 128 blocks, or when the position
				// check fails; i only advances while deg > 0.
				if(deg > 0 && ++i <= 128 && field_145850_b.func_175707_a(checkPos = field_174879_c.func_177967_a(face, i), checkPos))
				{
					IBlockState transportState = field_145850_b.func_180495_p(checkPos);
					TileEntity te = field_145850_b.func_175625_s(checkPos);
					IStraightKineticTransporter transporter = WorldUtil.cast(te, IStraightKineticTransporter.class);
					IKineticAcceptor acceptor = WorldUtil.cast(te, IKineticAcceptor.class);
					// An acceptor is checked before a transporter, so a tile that is both ends the
					// chain instead of passing rotation on.
					if(acceptor != null && acceptor.canAcceptKineticFrom(face.func_176734_d()))
					{
						deg = decreaseDegs(deg, acceptor.getWeightInKilograms());
						acc = acceptor;
						break;
					} else if(transporter != null)
					{
						if(transporter.canTransport(transportState, face.func_176734_d()))
						{
							deg = decreaseDegs(deg, transporter.getWeightInKilograms());
							shafts.add(transporter);
						} else
							break;
					} else
						break;
				} else
					break;
			} while(true);
			
			prevRotation = rotation;
			rotation += deg;
			rotation %= 3600;
			
			// A zero weight divides to infinity, and infinity % 3600 is NaN; resetting keeps the
			// saved and synced value finite.
			if(Double.isNaN(rotation) || Double.isInfinite(rotation))
				rotation = 0;
			
			// Shafts get the wrapped total angle, while the acceptor gets the reduced per-call
			// degrees.
			for(IStraightKineticTransporter shaft : shafts)
				shaft.rotate(rotation);
			
			if(acc != null && acc.canAcceptKineticFrom(face.func_176734_d()))
			{
				acc.acceptKinetic(deg, face.func_176734_d());
				acc.setVisualRotation(rotation, face.func_176734_d());
			}
			
			// All offered steam is reported as used, whether or not anything turned.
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
