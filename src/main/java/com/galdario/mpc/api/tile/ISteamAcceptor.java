/*
 * Tile handler that takes steam through acceptSteam and chooses connectable sides with
 * canConnectTo.
 */
package com.galdario.mpc.api.tile;

import com.galdario.hammercore.api.handlers.ITileHandler;

import net.minecraft.util.EnumFacing;

public interface ISteamAcceptor extends ITileHandler
{
	double acceptSteam(double amount);
	
	boolean canConnectTo(EnumFacing side);
}
