package com.galdario.mpc.api.tile;

import net.minecraft.util.EnumFacing;

/**
 * A source of kinetic energy.
 */
public interface IKineticSRC
{
	/**
	 * Returns true if this source emits kinetic energy toward the given side.
	 */
	public boolean isSourceEmittingTo(EnumFacing side);
}
