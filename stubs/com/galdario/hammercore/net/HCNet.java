// Stand-in for HammerCore: client effects sent from the server.
package com.galdario.hammercore.net;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class HCNet
{
	/**
	 * Empty here; HammerCore sends this swing to clients.
	 */
	public static void swingArm(EntityPlayer player, EnumHand hand)
	{
	}

	public static void spawnParticle(World world, EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... args)
	{
		world.func_175688_a(type, x, y, z, vx, vy, vz, args);
	}
}
