// Stand-in for Minecraft: named property value.
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
