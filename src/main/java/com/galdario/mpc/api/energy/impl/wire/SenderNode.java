/*
 * A network node for a generator, fixed to the position given when it is created.
 */
package com.galdario.mpc.api.energy.impl.wire;

import net.minecraft.util.math.BlockPos;

public class SenderNode
{
	private final BlockPos pos;
	
	public SenderNode(BlockPos pos)
	{
		this.pos = pos;
	}
	
	public BlockPos pos()
	{
		return pos;
	}
}
