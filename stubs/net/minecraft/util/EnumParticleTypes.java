// Stand-in for Minecraft: particle kinds.
package net.minecraft.util;

public enum EnumParticleTypes {
	SMOKE_NORMAL, SMOKE_LARGE
}
