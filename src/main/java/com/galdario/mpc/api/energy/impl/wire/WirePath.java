package com.galdario.mpc.api.energy.impl.wire;

import com.galdario.mpc.api.energy.EnergyPacket;
import com.galdario.mpc.api.energy.IAmpereReceiver;

import net.minecraft.util.EnumFacing;

/**
 * A sender, the wires next to the receiver, and the receiver.
 */
public class WirePath
{
	public final SenderNode sender;
	public final IAmpereReceiver[] wires;
	public final ReceiverNode receiver;
	
	public WirePath(SenderNode sender, IAmpereReceiver[] wires, ReceiverNode receiver)
	{
		this.sender = sender;
		this.wires = wires;
		this.receiver = receiver;
	}
	
	public void send(EnergyPacket packet)
	{
		// Every overloaded wire burns out, and then nothing reaches the receiver.
		boolean burnt = false;
		for(IAmpereReceiver wire : wires)
			if(wire.canExplode(packet))
			{
				wire.explodeOnVoltageOverload(packet);
				burnt = true;
			}
		if(burnt)
			return;
		
		IAmpereReceiver rec = receiver.receiver();
		EnumFacing from = null;
		for(EnumFacing facing : EnumFacing.field_82609_l)
			if(rec.pos().func_177972_a(facing).equals(wires[0].pos()))
				from = facing;
		
		if(rec.canExplode(packet))
			rec.explodeOnVoltageOverload(packet);
		else
			rec.acceptPacket(packet, from);
	}
}
