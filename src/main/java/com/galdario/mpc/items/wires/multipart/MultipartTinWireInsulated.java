/*
 * An insulated tin wire segment on MultipartAmpereWireBase, with a fixed resistance of 4.265625, a
 * maximum voltage of 36, and its own item and texture.
 */
package com.galdario.mpc.items.wires.multipart;

import com.galdario.hammercore.net.HCNet;
import com.galdario.mpc.api.energy.EnergyPacket;
import com.galdario.mpc.api.energy.SetupWireRender;
import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.galdario.mpc.init.ItemsMPC;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

@SetupWireRender
public class MultipartTinWireInsulated extends MultipartAmpereWireBase
{
	public final ResourceLocation location = new ResourceLocation("mpc", "textures/models/tin_wire_insulated.png");

	@Override
	public boolean canExplode(EnergyPacket packet)
	{
		// Explodes when current exceeds maxVoltage / resistance = 36 / 4.265625 ≈ 8.44 amperes. A
		// null packet never explodes it.
		return packet != null && packet.amperes > getMaxVoltage(packet) / getResistance(packet);
	}

	@Override
	public ItemStack getWireStack()
	{
		return new ItemStack(ItemsMPC.TIN_WIRE_INSULATED);
	}

	@Override
	public void explodeOnVoltageOverload(EnergyPacket packet)
	{
		if(owner != null)
		{
			// Smoke appears at the wire's offset for its facing, added to the owner's block
			// position. The wire is then removed with a drop.
			Vec3d pos = getPosition(facing).add(new Vec3d(owner.getPos()));
			HCNet.spawnParticle(world, EnumParticleTypes.SMOKE_LARGE, pos.x, pos.y, pos.z, 0, 0, 0);
			owner.removeMultipart(this, true);
		}
	}

	@Override
	public double getResistance(EnergyPacket packet)
	{
		return 4.265625D;
	}

	@Override
	public double getMaxVoltage(EnergyPacket packet)
	{
		return 36D;
	}

	@Override
	public boolean isInsulated()
	{
		return true;
	}

	@Override
	public ResourceLocation getModel()
	{
		return location;
	}
}
