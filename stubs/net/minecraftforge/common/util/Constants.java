// Stand-in for Forge: NBT tag type ids.
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_BYTE_ARRAY = 7;
		public static final int TAG_STRING = 8;
		public static final int TAG_INT_ARRAY = 11;
	}
}
