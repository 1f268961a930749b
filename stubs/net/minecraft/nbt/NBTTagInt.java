// Stand-in for Minecraft: int NBT tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
	public NBTTagInt(int data) { super(data); }

	@Override public byte getId() { return 3; }
	@Override public NBTTagInt copy() { return new NBTTagInt(data.intValue()); }
}
