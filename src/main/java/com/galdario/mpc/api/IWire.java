/*
 * A wire part that says whether it connects toward a given face.
 */
package com.galdario.mpc.api;

import net.minecraft.util.EnumFacing;

public interface IWire
{
	boolean doesConnectTo(EnumFacing facing);
}
