// Stand-in for Minecraft: NBT tag base.
package net.minecraft.nbt;

import java.util.Objects;

public abstract class NBTBase {
	public abstract byte getId();
	public abstract NBTBase copy();
	// the held value; equals, hashCode and toString compare it
	protected abstract Object value();

	@Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && Objects.equals(value(), ((NBTBase) o).value()); }
	@Override public int hashCode() { return Objects.hashCode(value()); }
	@Override public String toString() { return String.valueOf(value()); }
}
