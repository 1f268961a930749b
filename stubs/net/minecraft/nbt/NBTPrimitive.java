// Stand-in for Minecraft: numeric NBT tag; any numeric getter reads it.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	protected final Number data;

	protected NBTPrimitive(Number data) { this.data = data; }

	@Override protected Object value() { return data; }
}
