/*
 * Accepts rotation only along the axis of its block's FACING, with the packet's amperes scaling
 * with the number of fitted coils. Each packet goes down every stored path of each network found,
 * after this tile is defined as a sender there. The coil flags persist as a bit mask, and
 * bakeCuboids builds the boxes for a given facing.
 */
package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.math.vec.Cuboid6;
import com.galdario.mpc.api.energy.EnergyPacket;
import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.galdario.mpc.api.energy.impl.wire.SenderNode;
import com.galdario.mpc.api.energy.impl.wire.WireNetwork;
import com.galdario.mpc.api.energy.impl.wire.WirePath;
import com.galdario.mpc.api.tile.IKineticAcceptor;
import com.galdario.mpc.init.BlocksMPC;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

/**
 * Turns rotation on its axle into energy packets, sent to every network whose wires lie beside it.
 */
public class TileKineticGenerator extends TileSyncable implements IKineticAcceptor
{
	public boolean[] coils = new boolean[4];
	public Cuboid6[] cuboids = new Cuboid6[5];
	public long lastCuboidBaked;
	
	/**
	 * One box per coil slot in the corners around the axle, then the body along it.
	 */
	public void bakeCuboids(EnumFacing facing)
	{
		boolean x = facing.func_176740_k() == EnumFacing.Axis.X;
		double a = 2 / 16D, b = 14 / 16D, c = 5 / 16D, d = 11 / 16D;
		for(int i = 0; i < coils.length; ++i)
		{
			// The index picks the corner: 0 at u=v=0, 1 at u=11/16, 2 at v=11/16 and 3 at both.
			// Each box is 5/16 square and 12/16 long.
			double u = i % 2 == 0 ? 0 : d, v = i < 2 ? 0 : d;
			cuboids[i] = x ? new Cuboid6(a, v, u, b, v + c, u + c) : new Cuboid6(u, v, a, u + c, v + c, b);
		}
		cuboids[coils.length] = x ? new Cuboid6(0, c, c, 1, d, d) : new Cuboid6(c, c, 0, d, d, 1);
	}
	
	/**
	 * KineticAPI divides the arriving degrees by this value, so a push of 90 arrives as 45.
	 */
	@Override
	public double getWeightInKilograms()
	{
		return 2D;
	}
	
	@Override
	public boolean canAcceptKineticFrom(EnumFacing side)
	{
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// The side must be non-null, the block must still be the generator, and the side must lie
		// on the axis of the facing named by FACING. So a generator facing east accepts from east
		// or west.
		return side != null && state.func_177230_c() == BlocksMPC.KINETIC_GENERATOR && side.func_176740_k() == EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l()).func_176740_k();
	}
	
	@Override
	public void acceptKinetic(double kvw, EnumFacing from)
	{
		// No packet goes out when there are no coils, for zero or negative degrees, or while the
		// world's field_72995_K is set.
		int n = 0;
		for(boolean coil : coils)
			if(coil)
				++n;
		// 0.04 A per degree and coil: one coil at 45 degrees gives 1.8 A, four at 360 give 57.6 A,
		// past the 8.44 A of the insulated tin wire.
		if(n > 0 && kvw > 0 && !field_145850_b.field_72995_K)
			send(EnergyPacket.create(kvw * n * 0.04D));
	}
	
	public void send(EnergyPacket packet)
	{
		Set<WireNetwork> networks = new HashSet<>();
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			// Wires of any face in a neighbouring multipart tile count, and those with no network
			// are skipped.
			TileMultipart tmp = WorldUtil.cast(field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)), TileMultipart.class);
			if(tmp != null)
				for(Object sig : tmp.signatures())
					if(sig instanceof MultipartAmpereWireBase && ((MultipartAmpereWireBase) sig).network != null)
						networks.add(((MultipartAmpereWireBase) sig).network);
		}
		for(WireNetwork net : networks)
		{
			// A wire placed before this generator has not defined it yet.
			net.define(new SenderNode(field_174879_c));
			// The node stored under this position's key selects the paths. A copy is walked, so
			// the set may change during delivery.
			Set<WirePath> paths = net.paths.get(net.nodes.get(field_174879_c.func_177986_g()));
			if(paths != null)
				for(WirePath path : new ArrayList<>(paths))
					if(path != null)
						path.send(packet);
		}
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		// Bit i holds coil i: coils true, false, true, false give 1 + 4 = 5, which readNBT turns
		// back into coils 0 and 2.
		int mask = 0;
		for(int i = 0; i < coils.length; ++i)
			if(coils[i])
				mask |= 1 << i;
		nbt.func_74768_a("Coils", mask);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		int mask = nbt.func_74762_e("Coils");
		for(int i = 0; i < coils.length; ++i)
			coils[i] = (mask >> i & 1) == 1;
	}
}
