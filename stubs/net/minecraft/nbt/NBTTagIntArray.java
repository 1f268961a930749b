// Stand-in for Minecraft: int array NBT tag.
package net.minecraft.nbt;

import java.nio.IntBuffer;

public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) { this.data = data; }

	@Override public byte getId() { return 11; }
	@Override public NBTTagIntArray copy() { return new NBTTagIntArray(data.clone()); }
	@Override protected Object value() { return IntBuffer.wrap(data); }
}
