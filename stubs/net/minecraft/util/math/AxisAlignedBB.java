// Stand-in for Minecraft: axis-aligned box.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
	}

	public AxisAlignedBB func_186664_h(double d) { return new AxisAlignedBB(minX + d, minY + d, minZ + d, maxX - d, maxY - d, maxZ - d); }
	public AxisAlignedBB shrink(double d) { return func_186664_h(d); }
	public Vec3d getCenter() { return new Vec3d(minX + (maxX - minX) * 0.5D, minY + (maxY - minY) * 0.5D, minZ + (maxZ - minZ) * 0.5D); }

	public boolean intersects(AxisAlignedBB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	/**
	 * Compares with ==, so 0.0 equals -0.0 here, where Minecraft's Double.compare keeps them
	 * apart.
	 */
	@Override public boolean equals(Object o) {
		if (!(o instanceof AxisAlignedBB)) return false;
		AxisAlignedBB b = (AxisAlignedBB) o;
		return minX == b.minX && minY == b.minY && minZ == b.minZ && maxX == b.maxX && maxY == b.maxY && maxZ == b.maxZ;
	}
	@Override public int hashCode() { return getCenter().hashCode() * 31 + Double.hashCode(maxX - minX + maxY - minY + maxZ - minZ); }
	@Override public String toString() { return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]"; }
}
