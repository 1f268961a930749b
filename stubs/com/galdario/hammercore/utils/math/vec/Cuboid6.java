// Stand-in for HammerCore: a box in block-local coordinates.
package com.galdario.hammercore.utils.math.vec;

public class Cuboid6
{
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public Cuboid6(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public boolean contains(double x, double y, double z)
	{
		double e = 1E-4;
		return x >= minX - e && x <= maxX + e && y >= minY - e && y <= maxY + e && z >= minZ - e && z <= maxZ + e;
	}
}
