package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.mpc.api.tile.IKineticAcceptor;
import com.galdario.mpc.api.tile.KineticAPI;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

/**
 * Hands the rotation it accepts from one side on along each of its other sides.
 */
public class TileMechanicalLever extends TileSyncable implements IKineticAcceptor
{
	public double rotation;
	/** Set while handing on, so a loop of levers ends. */
	private boolean handing;
	
	@Override
	public double getWeightInKilograms()
	{
		return 1;
	}
	
	@Override
	public boolean canAcceptKineticFrom(EnumFacing side)
	{
		return true;
	}
	
	@Override
	public void acceptKinetic(double kvw, EnumFacing from)
	{
		if(handing)
			return;
		handing = true;
		for(EnumFacing face : EnumFacing.field_82609_l)
			if(face != from)
				KineticAPI.push(field_145850_b, field_174879_c, face, kvw, d -> rotation);
		handing = false;
	}
	
	@Override
	public void setVisualRotation(double rot, EnumFacing from)
	{
		rotation = rot;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
	}
}
