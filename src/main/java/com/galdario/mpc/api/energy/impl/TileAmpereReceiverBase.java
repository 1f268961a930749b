/*
 * Base tile for ampere receivers that answers pos() from the inherited field_174879_c, leaving
 * subclasses the remaining receiver methods.
 */
package com.galdario.mpc.api.energy.impl;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.mpc.api.energy.IAmpereReceiver;

import net.minecraft.util.math.BlockPos;

public abstract class TileAmpereReceiverBase extends TileSyncable implements IAmpereReceiver
{
	@Override
	public BlockPos pos()
	{
		return field_174879_c;
	}
}
