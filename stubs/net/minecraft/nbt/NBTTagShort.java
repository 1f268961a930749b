// Stand-in for Minecraft: short NBT tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
	public NBTTagShort(short data) { super(data); }

	@Override public byte getId() { return 2; }
	@Override public NBTTagShort copy() { return new NBTTagShort(data.shortValue()); }
}
