// Stand-in for HammerCore: a raytrace plugin.
package com.galdario.hammercore.api.mhb;

public interface IRayRegistry
{
	void registerCubes(IRayCubeRegistry cube);
}
