/*
 * Endpoint of a wire network: it reports its position and the faces it joins on, takes packets,
 * and answers whether a packet makes it explode, which WirePath checks before delivering.
 */
package com.galdario.mpc.api.energy;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public interface IAmpereReceiver
{
	BlockPos pos();
	
	boolean canConnectTo(EnumFacing facing);
	
	void acceptPacket(EnergyPacket packet, EnumFacing from);
	
	boolean canExplode(EnergyPacket packet);
	
	void explodeOnVoltageOverload(EnergyPacket packet);
	
	void damageNearby(EnergyPacket packet);
	
	double getMaxVoltage(EnergyPacket packet);
	
	double getResistance(EnergyPacket packet);
}
