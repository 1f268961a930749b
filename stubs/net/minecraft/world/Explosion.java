// Stand-in for Minecraft: record of an explosion (breaks nothing).
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity exploder;
	public final double x, y, z;
	public final float size;
	public final boolean damagesTerrain;

	/**
	 * Unlike Minecraft's constructor, this takes no world and no fire flag.
	 */
	public Explosion(Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) {
		this.exploder = exploder;
		this.x = x; this.y = y; this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	@Override public String toString() { return "Explosion[" + x + ", " + y + ", " + z + " size " + size + (damagesTerrain ? " terrain]" : "]"); }
}
