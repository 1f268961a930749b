package com.galdario.mpc.api.tile;

import net.minecraft.util.EnumFacing;

/**
 * An object that accepts kinetic energy from neighbouring kinetic sources.
 */
public interface IKineticAcceptor
{
	/**
	 * @return The weight of this acceptor in kilograms.
	 */
	public double getWeightInKilograms();
	
	/**
	 * @param side
	 *            The side kinetic would come from.
	 * @return true if kinetic can be accepted from the given side.
	 */
	public boolean canAcceptKineticFrom(EnumFacing side);
	
	/**
	 * Accepts the given amount of kinetic coming from the given side.
	 */
	public void acceptKinetic(double kvw, EnumFacing from);
	
	/**
	 * Empty by default, so acceptors need not override it to receive kinetic energy.
	 */
	default void setVisualRotation(double rot, EnumFacing from)
	{
		
	}
}
