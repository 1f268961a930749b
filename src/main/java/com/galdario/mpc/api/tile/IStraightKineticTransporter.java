/*
 * Gives a weight and per-state, per-facing transport check; rotate and setRotation default to
 * no-ops.
 */
package com.galdario.mpc.api.tile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public interface IStraightKineticTransporter
{
	double getWeightInKilograms();
	
	boolean canTransport(IBlockState state, EnumFacing facing);
	
	default void rotate(double perTick)
	{
	}
	
	default void setRotation(double deg)
	{
	}
}
