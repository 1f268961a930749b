/*
 * Keeps one network of wires, senders and receivers, indexed by position key in nodes, plus a set
 * of WirePath per sender. Each define or defineWire call adds a node and builds paths through
 * createIfPossible. merge moves another network's wires and endpoints into this one and marks that
 * network not alive.
 */
package com.galdario.mpc.api.energy.impl.wire;

import com.galdario.mpc.api.energy.IAmpereReceiver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class WireNetwork
{
	public final Set<ReceiverNode> receivers = new HashSet<>();
	public final Set<SenderNode> senders = new HashSet<>();
	/**
	 * Holds wires, senders and receivers alike, keyed by the long from func_177986_g on their
	 * position.
	 */
	public final Map<Long, Object> nodes = new HashMap<>();
	public final Map<SenderNode, Set<WirePath>> paths = new HashMap<>();
	
	public boolean isAlive = false;
	
	public void defineWire(IAmpereReceiver wire)
	{
		if(nodes.containsValue(wire)) return;
		nodes.put(wire.pos().func_177986_g(), wire);
		
		// Each sender's path set is replaced, not extended, so a new wire can join paths to
		// receivers that already exist.
		for(SenderNode s : senders)
		{
			Set<WirePath> paths = new HashSet<>();
			receivers.forEach(r -> paths.add(createIfPossible(s, r)));
			this.paths.put(s, paths);
		}
	}
	
	public void define(SenderNode sender)
	{
		if(nodes.containsKey(sender.pos().func_177986_g())) return;
		
		HashSet<WirePath> pathSet = new HashSet<>();
		for(ReceiverNode node : receivers)
		{
			pathSet.add(createIfPossible(sender, node));
		}
		
		paths.put(sender, pathSet);
		nodes.put(sender.pos().func_177986_g(), sender);
		senders.add(sender);
	}
	
	public void define(ReceiverNode receiver)
	{
		// A position key already in nodes means the receiver is ignored; otherwise each sender
		// gets a path to it, with a missing set created on demand.
		if(nodes.containsKey(receiver.pos().func_177986_g())) return;
		
		for(SenderNode node : senders)
		{
			Set<WirePath> pathSet = paths.get(node);
			if(pathSet == null) paths.put(node, pathSet = new HashSet<>());
			
			WirePath path = createIfPossible(node, receiver);
			pathSet.add(path);
		}
		
		receivers.add(receiver);
		nodes.put(receiver.pos().func_177986_g(), receiver);
	}
	
	public WirePath createIfPossible(SenderNode sender, ReceiverNode receiver)
	{
		HashSet<IAmpereReceiver> wires = new HashSet<>();
		
		// The path's wires depend only on the receiver: a wire joins when func_177951_i against
		// the receiver's position is under 1.25, so 1.0 qualifies and 2.0 does not; no such wire
		// gives null.
		nodes.values().stream().filter(o -> o instanceof MultipartAmpereWireBase).forEach(o -> {
			MultipartAmpereWireBase wire = (MultipartAmpereWireBase) o;
			
			double dist = receiver.pos().func_177951_i(wire.pos());
			if(dist < 1.25D)
				wires.add(wire);
		});
		
		if(wires.size() > 0)
			return new WirePath(sender, wires.toArray(new IAmpereReceiver[0]), receiver);
		
		return null;
	}
	
	private boolean addOn(Set<IAmpereReceiver> used, BlockPos start, EnumFacing blacklist, ReceiverNode node)
	{
		for(EnumFacing facing : EnumFacing.field_82609_l)
		{
			if(facing == blacklist) continue;
			
			long pos = start.func_177972_a(facing).func_177986_g();
			Object obj = nodes.get(pos);
			
			if(obj == node || obj == node.receiver() || node.pos().func_177986_g() == pos)
				return true;
			
			if(obj instanceof IAmpereReceiver && !used.contains(obj))
			{
				used.add((IAmpereReceiver) obj);
				if(addOn(used, start.func_177972_a(facing), facing.func_176734_d(), node))
					return true;
			}
		}
		
		return false;
	}
	
	public void merge(WireNetwork other)
	{
		other.isAlive = false;
		this.isAlive = true;
		
		for(Object node : other.nodes.values())
		{
			if(!(node instanceof MultipartAmpereWireBase))
				continue;
			MultipartAmpereWireBase b = (MultipartAmpereWireBase) node;
			b.network = this;
		}
		
		// Only wire entries are copied directly; senders and receivers go through define below so
		// that their paths get built.
		other.nodes.forEach((k, v) -> { if(v instanceof MultipartAmpereWireBase) nodes.put(k, v); });
		other.nodes.clear();
		
		// Receivers are defined before senders, so each incoming sender's paths cover receivers
		// from both networks; any endpoint whose key is already here is skipped.
		for(ReceiverNode rec : other.receivers)
			define(rec);
		for(SenderNode sen : other.senders)
			define(sen);
		
		other.receivers.clear();
		other.senders.clear();
	}
}
