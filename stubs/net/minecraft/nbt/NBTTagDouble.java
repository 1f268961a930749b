// Stand-in for Minecraft: double NBT tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
	public NBTTagDouble(double data) { super(data); }

	@Override public byte getId() { return 6; }
	@Override public NBTTagDouble copy() { return new NBTTagDouble(data.doubleValue()); }
}
