// Stand-in for Minecraft: double 3D vector.
package net.minecraft.util.math;

public class Vec3d {
	public final double x, y, z;

	public Vec3d(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3d(Vec3i v) { this(v.getX(), v.getY(), v.getZ()); }

	public Vec3d add(Vec3d v) { return new Vec3d(x + v.x, y + v.y, z + v.z); }

	@Override public boolean equals(Object o) {
		if (!(o instanceof Vec3d)) return false;
		Vec3d v = (Vec3d) o;
		return Double.compare(x, v.x) == 0 && Double.compare(y, v.y) == 0 && Double.compare(z, v.z) == 0;
	}
	@Override public int hashCode() { return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z); }
	@Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
