/*
 * Energy wire lying on one face of a multipart block, grouped with same-face wires in adjacent
 * blocks into a shared WireNetwork. On the server, onAdded adopts or merges the neighbouring
 * networks, or starts a new one. It then calls defineNeighbours, which records adjacent generators
 * as senders and connectable receivers as receivers. update runs the join on the first tick and
 * the neighbour scan every 20 ticks, while onRemoved discards the network and makes each remaining
 * wire join again.
 */
package com.galdario.mpc.api.energy.impl.wire;

import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.api.IWire;
import com.galdario.mpc.api.energy.EnergyPacket;
import com.galdario.mpc.api.energy.IAmpereReceiver;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticGenerator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * A wire lying flat on the face {@link #facing} of its block. Wires with the same facing in the
 * blocks around join one {@link WireNetwork}.
 */
public abstract class MultipartAmpereWireBase extends MultipartSignature implements IAmpereReceiver, IWire, ITickable
{
	/**
	 * Shared by all wires joined to it; it stays null on the client.
	 */
	public WireNetwork network;
	public EnumFacing facing = EnumFacing.DOWN;
	
	/**
	 * Slab 3/16 thick against the given face: DOWN (y offset -1) gives 0,0,0 to 1,3/16,1, while UP
	 * spans y 13/16 to 1.
	 */
	public static AxisAlignedBB getBox(EnumFacing facing)
	{
		double t = 3 / 16D;
		int x = facing.getXOffset(), y = facing.getYOffset(), z = facing.getZOffset();
		return new AxisAlignedBB(x > 0 ? 1 - t : 0, y > 0 ? 1 - t : 0, z > 0 ? 1 - t : 0, x < 0 ? t : 1, y < 0 ? t : 1, z < 0 ? t : 1);
	}
	
	/**
	 * The centre differs per face, for example 0.5, 3/32, 0.5 for DOWN, so it picks out one wire
	 * within a multipart tile.
	 */
	public static Vec3d getPosition(EnumFacing facing)
	{
		return getBox(facing).getCenter();
	}
	
	public abstract ItemStack getWireStack();
	
	public abstract ResourceLocation getModel();
	
	public abstract boolean isInsulated();
	
	@Override
	public AxisAlignedBB getBoundingBox()
	{
		return getBox(facing);
	}
	
	@Override
	public BlockPos pos()
	{
		return pos;
	}
	
	/**
	 * Null when no multipart tile is there, or when its part at this face's point is not a wire.
	 */
	public MultipartAmpereWireBase getWire(BlockPos at)
	{
		TileMultipart tmp = WorldUtil.cast(world.getTileEntity(at), TileMultipart.class);
		return tmp != null ? WorldUtil.cast(tmp.getSignature(getPosition(facing)), MultipartAmpereWireBase.class) : null;
	}
	
	@Override
	public boolean doesConnectTo(EnumFacing to)
	{
		TileEntity te = world.getTileEntity(pos.offset(to));
		return getWire(pos.offset(to)) != null || te instanceof TileKineticGenerator || te instanceof IAmpereReceiver && ((IAmpereReceiver) te).canConnectTo(to.getOpposite());
	}
	
	@Override
	public void onAdded()
	{
		if(world.isRemote)
			return;
		for(EnumFacing f : EnumFacing.VALUES)
		{
			MultipartAmpereWireBase wire = getWire(pos.offset(f));
			if(wire == null || wire.network == null || wire.network == network)
				continue;
			// The first foreign network is adopted, and any other network met later is merged into
			// it.
			if(network == null)
				(network = wire.network).defineWire(this);
			else
				network.merge(wire.network);
		}
		// With no neighbouring network, a fresh one is made, marked alive and holding just this
		// wire.
		if(network == null)
		{
			network = new WireNetwork();
			network.isAlive = true;
			network.defineWire(this);
		}
		defineNeighbours();
	}
	
	/**
	 * Defines the generators beside this wire as senders and the receivers as receivers. A
	 * receiver node whose tile is no longer the one in the world is dropped with its paths first.
	 */
	public void defineNeighbours()
	{
		for(EnumFacing f : EnumFacing.VALUES)
		{
			BlockPos at = pos.offset(f);
			TileEntity te = world.getTileEntity(at);
			Object old = network.nodes.get(at.func_177986_g());
			// A node is stale when its stored receiver is not the tile now at that spot, which
			// includes the case where no tile is left.
			if(old instanceof ReceiverNode && ((ReceiverNode) old).receiver() != te)
			{
				network.nodes.remove(at.func_177986_g());
				network.receivers.remove(old);
				network.paths.values().forEach(set -> set.removeIf(path -> path != null && path.receiver == old));
			}
			// Generators are tested first, so a tile that is both a generator and a receiver is
			// defined as a sender.
			if(te instanceof TileKineticGenerator)
				network.define(new SenderNode(at));
			else if(te instanceof IAmpereReceiver && ((IAmpereReceiver) te).canConnectTo(f.getOpposite()))
				network.define(new ReceiverNode((IAmpereReceiver) te));
		}
	}
	
	@Override
	public void update()
	{
		// A loaded wire joins on its first tick; machines and generators placed later are picked
		// up every 20 ticks.
		if(world.isRemote)
			return;
		// A wire that joins on a given tick does not also rescan its neighbours on that tick.
		if(network == null)
			onAdded();
		else if(world.getTotalWorldTime() % 20 == 0)
			defineNeighbours();
	}
	
	@Override
	public void onRemoved(boolean spawnDrop)
	{
		if(spawnDrop)
			WorldUtil.spawnItemStack(world, pos, getWireStack());
		if(network == null)
			return;
		// The network is dropped and the wires left in it join again, so a cut line splits.
		network.isAlive = false;
		List<MultipartAmpereWireBase> rest = new ArrayList<>();
		// Only the other wires are kept; sender and receiver nodes stay behind with the dead
		// network.
		for(Object node : network.nodes.values())
			if(node instanceof MultipartAmpereWireBase && node != this)
				rest.add((MultipartAmpereWireBase) node);
		// Every link is cleared before any wire rejoins, so none adopts the dead network, and
		// onAdded's null check skips this wire.
		network = null;
		rest.forEach(w -> w.network = null);
		rest.forEach(MultipartAmpereWireBase::onAdded);
	}
	
	@Override
	public ItemStack getPickBlock(EntityPlayer player)
	{
		return getWireStack();
	}
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		return true;
	}
	
	@Override
	public void acceptPacket(EnergyPacket packet, EnumFacing from)
	{
	}
	
	@Override
	public void damageNearby(EnergyPacket packet)
	{
	}
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		// Stored as its ordinal and restored by indexing EnumFacing.VALUES, so 0 reads back as
		// DOWN, the default.
		nbt.func_74768_a("Facing", facing.ordinal());
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		facing = EnumFacing.VALUES[nbt.func_74762_e("Facing")];
	}
}
