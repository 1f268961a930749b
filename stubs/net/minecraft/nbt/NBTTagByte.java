// Stand-in for Minecraft: byte NBT tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTPrimitive {
	public NBTTagByte(byte data) { super(data); }

	@Override public byte getId() { return 1; }
	@Override public NBTTagByte copy() { return new NBTTagByte(data.byteValue()); }
}
