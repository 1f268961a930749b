// Stand-in for Minecraft: block material.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(true), WATER = new Material(true), FIRE = new Material(true),
			field_151576_e = new Material(false), field_151573_f = new Material(false), field_151575_d = new Material(false),
			SAND = new Material(false), LEAVES = new Material(false), PLANTS = new Material(false), CLOTH = new Material(false);

	private final boolean replaceable;

	public Material(boolean replaceable) { this.replaceable = replaceable; }

	public boolean isReplaceable() { return replaceable; }
}
