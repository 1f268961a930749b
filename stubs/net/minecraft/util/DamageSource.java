// Stand-in for Minecraft: kind of damage.
package net.minecraft.util;

public class DamageSource {
	public final String damageType;

	public DamageSource(String type) { damageType = type; }
}
