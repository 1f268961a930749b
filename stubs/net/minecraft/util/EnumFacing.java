// Stand-in for Minecraft: the six block faces.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public enum EnumFacing implements IStringSerializable {
	DOWN(1, -1, Axis.Y, 0, -1, 0), UP(0, -1, Axis.Y, 0, 1, 0), NORTH(3, 2, Axis.Z, 0, 0, -1),
	SOUTH(2, 0, Axis.Z, 0, 0, 1), WEST(5, 1, Axis.X, -1, 0, 0), EAST(4, 3, Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values(), VALUES = field_82609_l;
	// by horizontal index: S, W, N, E
	public static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };

	private final int opposite, horizontal, dx, dy, dz;
	private final Axis axis;

	EnumFacing(int opposite, int horizontal, Axis axis, int dx, int dy, int dz) {
		this.opposite = opposite; this.horizontal = horizontal; this.axis = axis; this.dx = dx; this.dy = dy; this.dz = dz;
	}

	public EnumFacing func_176734_d() { return VALUES[opposite]; }
	public EnumFacing getOpposite() { return func_176734_d(); }
	public Axis func_176740_k() { return axis; }

	// clockwise seen from above: N -> E -> S -> W
	public EnumFacing func_176746_e() {
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return HORIZONTALS[(horizontal + 1) % 4];
	}

	public int func_82601_c() { return dx; }
	public int func_82599_e() { return dz; }
	public int getXOffset() { return dx; }
	public int getYOffset() { return dy; }
	public int getZOffset() { return dz; }

	public static EnumFacing func_176739_a(String name) {
		for (EnumFacing f : VALUES)
			if (f.name().equalsIgnoreCase(name)) return f;
		return null;
	}

	// faces toward the placer, UP/DOWN when it stands close above or below
	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase e) {
		if (Math.abs(e.field_70165_t - (pos.getX() + 0.5F)) < 2D && Math.abs(e.field_70161_v - (pos.getZ() + 0.5F)) < 2D) {
			double eye = e.field_70163_u + e.getEyeHeight();
			if (eye - pos.getY() > 2D) return UP;
			if (pos.getY() - eye > 0D) return DOWN;
		}
		return HORIZONTALS[MathHelper.func_76128_c(e.field_70177_z * 4F / 360F + 0.5D) & 3].func_176734_d();
	}

	@Override public String func_176610_l() { return name().toLowerCase(); }
	@Override public String toString() { return func_176610_l(); }

	public enum Axis implements IStringSerializable {
		X, Y, Z;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
