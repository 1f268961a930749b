// Stand-in for HammerCore: a tile saved through writeNBT/readNBT.
package com.galdario.hammercore.tile;

import com.galdario.hammercore.utils.WorldLocation;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileSyncable extends TileEntity
{
	public abstract void writeNBT(NBTTagCompound nbt);

	public abstract void readNBT(NBTTagCompound nbt);

	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		super.writeToNBT(nbt);
		writeNBT(nbt);
		return nbt;
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		super.readFromNBT(nbt);
		readNBT(nbt);
	}

	/**
	 * Only marks the tile dirty here; HammerCore also sends its data to nearby clients.
	 */
	public void sync()
	{
		func_70296_d();
	}

	public void sendChangesToNearby()
	{
		func_70296_d();
	}

	public WorldLocation getLocation()
	{
		return new WorldLocation(field_145850_b, field_174879_c);
	}

	public boolean atTickRate(int rate)
	{
		return field_145850_b.getTotalWorldTime() % rate == 0;
	}
}
