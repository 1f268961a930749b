// Stand-in for Minecraft: a count of one item with metadata and NBT.
package net.minecraft.item;

import java.util.Objects;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null), EMPTY = field_190927_a;

	private final Item item;
	private int count, meta;
	private NBTTagCompound tag;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int count) { this(block, count, 0); }
	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }
	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = Math.max(0, meta);
	}

	// reads what func_77955_b writes; an unknown id gives an empty stack
	public ItemStack(NBTTagCompound nbt) {
		this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id"))), nbt.getByte("Count"), nbt.getShort("Damage"));
		if (nbt.func_150297_b("tag", 10)) tag = nbt.func_74775_l("tag");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation id = item == null ? null : item.getRegistryName();
		nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
		nbt.setByte("Count", (byte) count);
		nbt.setShort("Damage", (short) meta);
		if (tag != null) nbt.func_74782_a("tag", tag);
		return nbt;
	}

	/**
	 * Minecraft also counts damage outside -32768 to 65535 as empty; this stub does not.
	 */
	public boolean func_190926_b() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.AIR : item; }
	public Item getItem() { return func_77973_b(); }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int n) { count = n; }
	public void func_190917_f(int n) { count += n; }
	public void func_190918_g(int n) { count -= n; }
	public int func_77952_i() { return meta; }
	public int func_77960_j() { return meta; }
	public int func_77958_k() { return func_77973_b().getMaxDamage(); }
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
	public boolean isStackable() { return func_77976_d() > 1 && (func_77958_k() <= 0 || meta == 0); }
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound nbt) { tag = nbt; }

	// breaks (count - 1) once damage passes the maximum; creative players take no wear
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Unlike Minecraft, the Unbreakable tag and Unbreaking enchantment have no effect here.
		if (func_77958_k() <= 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
		meta += amount;
		if (meta > func_77958_k()) {
			func_190918_g(1);
			meta = 0;
		}
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) return EMPTY;
		ItemStack s = new ItemStack(item, count, meta);
		if (tag != null) s.tag = tag.copy();
		return s;
	}

	public ItemStack splitStack(int n) {
		int k = Math.min(n, func_190916_E());
		if (k <= 0) return EMPTY;
		ItemStack s = func_77946_l();
		s.count = k;
		count -= k;
		return s;
	}

	public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item && meta == o.meta; }
	/**
	 * If only one stack is empty, tags are still compared, so it can match an untagged stack;
	 * Minecraft returns false.
	 */
	public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) { return a.func_190926_b() && b.func_190926_b() || Objects.equals(a.tag, b.tag); }

	@Override public String toString() { return func_190916_E() + "x" + func_77973_b().getUnlocalizedName() + "@" + meta; }
}
