/*
 * Holds a current in amperes; getVoltsScaled multiplies it by a resistance, so 2 A across 3 gives
 * 6.
 */
package com.galdario.mpc.api.energy;

public class EnergyPacket
{
	public double amperes;
	
	public static EnergyPacket create(double amperes)
	{
		EnergyPacket packet = new EnergyPacket();
		packet.amperes = amperes;
		return packet;
	}
	
	public double getVoltsScaled(double resistance)
	{
		return amperes * resistance;
	}
}
