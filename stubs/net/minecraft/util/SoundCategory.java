// Stand-in for Minecraft: sound category.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
