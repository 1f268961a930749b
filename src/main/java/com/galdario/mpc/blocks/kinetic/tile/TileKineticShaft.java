/*
 * Keeps a shaft's angle and, while its module turns, advances it each tick and pushes that step
 * out of both ends along the axis held in the block state's DIR property. The module decides
 * whether and how fast the shaft turns, and it is the only thing saved, by ordinal. rotation and
 * prevRotation are set either by the shaft's own tick or by rotate and setRotation from a driving
 * source.
 */
package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.hammercore.tile.TileSyncableTickable;
import com.galdario.mpc.api.tile.IStraightKineticTransporter;
import com.galdario.mpc.api.tile.KineticAPI;
import com.galdario.mpc.blocks.kinetic.BlockKineticShaft;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

/**
 * A 2 kg shaft. A fitted module turns it and hands the rotation both ways along its axis.
 */
public class TileKineticShaft extends TileSyncableTickable implements IStraightKineticTransporter
{
	public EnumShaftModule module = EnumShaftModule.NONE;
	public double rotation, prevRotation;
	
	@Override
	public void tick()
	{
		if(!module.isTurning(this))
			return;
		prevRotation = rotation;
		// The angle wraps at 3600, ten full turns, not 360; with WATER_WHEEL's 4 degrees a tick,
		// 3598 becomes 3602 % 3600 = 2.
		rotation = (rotation + module.degreesPerTick) % 3600;
		EnumFacing.Axis axis = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockKineticShaft.DIR);
		// Only the two faces whose axis matches the shaft's get the push, so the shaft drives both
		// ends. The lambda ignores its argument and reports the shaft's angle at the time it is
		// read.
		for(EnumFacing face : EnumFacing.field_82609_l)
			if(face.func_176740_k() == axis)
				KineticAPI.push(field_145850_b, field_174879_c, face, module.degreesPerTick, d -> rotation);
	}
	
	@Override
	public double getWeightInKilograms()
	{
		return 2;
	}
	
	@Override
	public boolean canTransport(IBlockState state, EnumFacing facing)
	{
		return state.func_177229_b(BlockKineticShaft.DIR) == facing.func_176740_k();
	}
	
	/**
	 * Turns toward the angle of the source driving it.
	 */
	@Override
	public void rotate(double deg)
	{
		prevRotation = rotation;
		rotation = deg;
	}
	
	@Override
	public void setRotation(double deg)
	{
		// Unlike rotate, this sets both angles to the same value, so no movement is left between
		// the previous and current angle.
		prevRotation = rotation = deg;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Module", module.ordinal());
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		// The saved value is an ordinal, so adding or reordering constants changes what saved
		// shafts load as.
		module = EnumShaftModule.values()[nbt.func_74762_e("Module")];
	}
	
	public static enum EnumShaftModule
	{
		NONE(0),
		/** Turns while water touches the shaft's block. */
		WATER_WHEEL(4),
		/** Turns while the shaft sees the sky. */
		WIND_MILL(2);
		
		public final double degreesPerTick;
		
		private EnumShaftModule(double degreesPerTick)
		{
			this.degreesPerTick = degreesPerTick;
		}
		
		public boolean empty()
		{
			return this == NONE;
		}
		
		/**
		 * WATER_WHEEL checks all six neighbours for the water block; NONE always returns false.
		 */
		public boolean isTurning(TileKineticShaft shaft)
		{
			if(this == WIND_MILL)
				return shaft.field_145850_b.canSeeSky(shaft.field_174879_c);
			if(this == WATER_WHEEL)
				for(EnumFacing face : EnumFacing.field_82609_l)
					if(shaft.field_145850_b.func_180495_p(shaft.field_174879_c.func_177972_a(face)).func_177230_c() == Blocks.field_150355_j)
						return true;
			return false;
		}
	}
}
