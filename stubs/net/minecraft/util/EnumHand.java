// Stand-in for Minecraft: hand.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND
}
