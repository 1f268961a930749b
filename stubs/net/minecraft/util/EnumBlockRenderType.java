// Stand-in for Minecraft: block render type.
package net.minecraft.util;

public enum EnumBlockRenderType {
	INVISIBLE, MODEL
}
