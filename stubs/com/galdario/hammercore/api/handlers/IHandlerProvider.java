// Stand-in for HammerCore: hands out handlers per side.
package com.galdario.hammercore.api.handlers;

import net.minecraft.util.EnumFacing;

public interface IHandlerProvider
{
	<T extends ITileHandler> boolean hasHandler(EnumFacing facing, Class<T> handler, Object... params);

	<T extends ITileHandler> T getHandler(EnumFacing facing, Class<T> handler, Object... params);
}
