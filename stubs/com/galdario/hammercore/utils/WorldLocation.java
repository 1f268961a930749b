// Stand-in for HammerCore: a world and a position.
package com.galdario.hammercore.utils;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldLocation
{
	public final World world;
	public final BlockPos pos;

	public WorldLocation(World world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}
}
