// Stand-in for Minecraft: block position.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super(x, y, z); }

	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
	public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); }
	public BlockPos func_177967_a(EnumFacing f, int n) { return func_177982_a(f.getXOffset() * n, f.getYOffset() * n, f.getZOffset() * n); }
	public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
	public BlockPos offset(EnumFacing f) { return func_177972_a(f); }

	// 26 bits x, 12 bits y, 26 bits z, as vanilla packs it
	public long func_177986_g() {
		return ((long) getX() & 0x3FFFFFFL) << 38 | ((long) getY() & 0xFFFL) << 26 | (long) getZ() & 0x3FFFFFFL;
	}

	// every position in the box, both corners included
	public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b) {
		// Builds the whole list up front with z changing fastest; Minecraft's iterable is lazy and
		// steps x fastest.
		List<BlockPos> l = new ArrayList<>();
		for (int x = Math.min(a.getX(), b.getX()); x <= Math.max(a.getX(), b.getX()); x++)
			for (int y = Math.min(a.getY(), b.getY()); y <= Math.max(a.getY(), b.getY()); y++)
				for (int z = Math.min(a.getZ(), b.getZ()); z <= Math.max(a.getZ(), b.getZ()); z++)
					l.add(new BlockPos(x, y, z));
		return l;
	}
}
