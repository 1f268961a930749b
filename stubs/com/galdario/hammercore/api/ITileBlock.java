// Stand-in for HammerCore: a block naming its tile class.
package com.galdario.hammercore.api;

import net.minecraft.tileentity.TileEntity;

public interface ITileBlock<T extends TileEntity>
{
	Class<T> getTileClass();
}
