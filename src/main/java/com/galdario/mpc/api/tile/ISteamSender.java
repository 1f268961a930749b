/*
 * Tile handler whose canConnectTo reports, per side, whether it connects.
 */
package com.galdario.mpc.api.tile;

import com.galdario.hammercore.api.handlers.ITileHandler;

import net.minecraft.util.EnumFacing;

public interface ISteamSender extends ITileHandler
{
	boolean canConnectTo(EnumFacing side);
}
