/*
 * Hooks into HammerCore's raytrace plugin system and binds the kinetic generator block as the cube
 * manager for its own ray-trace shapes.
 */
package com.galdario.mpc.intr.hc;

import com.galdario.hammercore.api.mhb.IRayCubeRegistry;
import com.galdario.hammercore.api.mhb.IRayRegistry;
import com.galdario.hammercore.api.mhb.RaytracePlugin;
import com.galdario.mpc.blocks.kinetic.BlockKineticGenerator;
import com.galdario.mpc.init.BlocksMPC;

@RaytracePlugin
public class HCMPCPlugin implements IRayRegistry
{
	@Override
	public void registerCubes(IRayCubeRegistry cube)
	{
		// The cast needs the registered kinetic generator to be a BlockKineticGenerator.
		BlockKineticGenerator gen = (BlockKineticGenerator) BlocksMPC.KINETIC_GENERATOR;
		cube.bindBlockCubeManager(gen, gen);
	}
}
