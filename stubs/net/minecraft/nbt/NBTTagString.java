// Stand-in for Minecraft: string NBT tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) { this.data = java.util.Objects.requireNonNull(data); }

	public String getString() { return data; }
	@Override public byte getId() { return 8; }
	@Override public NBTTagString copy() { return new NBTTagString(data); }
	@Override protected Object value() { return data; }
}
