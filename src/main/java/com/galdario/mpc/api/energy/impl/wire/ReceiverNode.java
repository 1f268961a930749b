/*
 * Wraps a receiver as a network node; its position is read from the receiver, and defineNeighbours
 * compares receiver() with the tile now in the world.
 */
package com.galdario.mpc.api.energy.impl.wire;

import com.galdario.mpc.api.energy.IAmpereReceiver;

import net.minecraft.util.math.BlockPos;

public class ReceiverNode
{
	private final IAmpereReceiver receiver;
	
	public ReceiverNode(IAmpereReceiver receiver)
	{
		this.receiver = receiver;
	}
	
	public IAmpereReceiver receiver()
	{
		return receiver;
	}
	
	public BlockPos pos()
	{
		return receiver.pos();
	}
}
