// Stand-in for Minecraft: NBT list of one tag type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<>();
	private byte tagType;

	// a tag of another type than the first one is refused
	public void appendTag(NBTBase tag) {
		if (tagType == 0) tagType = tag.getId();
		else if (tagType != tag.getId()) {
			System.err.println("[NBT] adding mismatching tag type to list");
			return;
		}
		tagList.add(tag);
	}

	/**
	 * An index out of range gives null in this stub, where Minecraft's list gives an end tag.
	 */
	public NBTBase get(int i) { return i >= 0 && i < tagList.size() ? tagList.get(i) : null; }
	public NBTTagCompound getCompoundTagAt(int i) { NBTBase t = get(i); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }
	public int tagCount() { return tagList.size(); }
	public int getTagType() { return tagType; }
	public boolean hasNoTags() { return tagList.isEmpty(); }

	@Override public byte getId() { return 9; }
	@Override public NBTTagList copy() {
		NBTTagList l = new NBTTagList();
		l.tagType = tagType;
		for (NBTBase t : tagList) l.tagList.add(t.copy());
		return l;
	}
	@Override protected Object value() { return tagList; }
}
