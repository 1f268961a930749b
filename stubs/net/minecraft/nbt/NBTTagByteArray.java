// Stand-in for Minecraft: byte array NBT tag.
package net.minecraft.nbt;

import java.nio.ByteBuffer;

public class NBTTagByteArray extends NBTBase {
	private final byte[] data;

	public NBTTagByteArray(byte[] data) { this.data = data; }

	@Override public byte getId() { return 7; }
	@Override public NBTTagByteArray copy() { return new NBTTagByteArray(data.clone()); }
	@Override protected Object value() { return ByteBuffer.wrap(data); }
}
