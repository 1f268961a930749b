// Stand-in for HammerCore: binds a block to its cube manager.
package com.galdario.hammercore.api.mhb;

import net.minecraft.block.Block;

public interface IRayCubeRegistry
{
	void bindBlockCubeManager(Block block, ICubeManager manager);
}
