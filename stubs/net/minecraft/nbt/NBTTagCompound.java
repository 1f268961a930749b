// Stand-in for Minecraft: NBT compound; absent keys read as 0, "" or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

	public byte getTagId(String k) { NBTBase t = tagMap.get(k); return t == null ? 0 : t.getId(); }
	public boolean func_74764_b(String k) { return tagMap.containsKey(k); }
	// type 99 matches any numeric tag
	public boolean func_150297_b(String k, int type) { int id = getTagId(k); return id == type || type == 99 && id >= 1 && id <= 6; }

	public void func_74782_a(String k, NBTBase v) { tagMap.put(k, v); }
	public void setByte(String k, byte v) { func_74782_a(k, new NBTTagByte(v)); }
	public void setShort(String k, short v) { func_74782_a(k, new NBTTagShort(v)); }
	public void func_74768_a(String k, int v) { func_74782_a(k, new NBTTagInt(v)); }
	public void func_74780_a(String k, double v) { func_74782_a(k, new NBTTagDouble(v)); }
	public void setDouble(String k, double v) { func_74780_a(k, v); }
	public void setBoolean(String k, boolean v) { setByte(k, (byte) (v ? 1 : 0)); }
	public void func_74778_a(String k, String v) { func_74782_a(k, new NBTTagString(v)); }
	public void func_74773_a(String k, byte[] v) { func_74782_a(k, new NBTTagByteArray(v)); }
	public void func_74783_a(String k, int[] v) { func_74782_a(k, new NBTTagIntArray(v)); }

	private Number num(String k) { NBTBase t = tagMap.get(k); return t instanceof NBTPrimitive ? ((NBTPrimitive) t).data : 0; }
	public byte getByte(String k) { return num(k).byteValue(); }
	public short getShort(String k) { return num(k).shortValue(); }
	public int func_74762_e(String k) { return num(k).intValue(); }
	public double func_74769_h(String k) { return num(k).doubleValue(); }
	public double getDouble(String k) { return func_74769_h(k); }
	public boolean getBoolean(String k) { return getByte(k) != 0; }
	public String func_74779_i(String k) { return func_150297_b(k, 8) ? ((NBTTagString) tagMap.get(k)).getString() : ""; }
	public NBTTagCompound func_74775_l(String k) { return func_150297_b(k, 10) ? (NBTTagCompound) tagMap.get(k) : new NBTTagCompound(); }

	// a list holding another tag type reads as empty
	public NBTTagList func_150295_c(String k, int type) {
		if (!func_150297_b(k, 9)) return new NBTTagList();
		NBTTagList l = (NBTTagList) tagMap.get(k);
		return l.hasNoTags() || l.getTagType() == type ? l : new NBTTagList();
	}

	@Override public byte getId() { return 10; }
	@Override public NBTTagCompound copy() {
		NBTTagCompound c = new NBTTagCompound();
		tagMap.forEach((k, v) -> c.tagMap.put(k, v.copy()));
		return c;
	}
	/**
	 * Printing uses the map's own key=value text, not Minecraft's key:value form with type
	 * suffixes.
	 */
	@Override protected Object value() { return tagMap; }
}
