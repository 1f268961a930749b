// Stand-in for Minecraft: player inventory, 36 main slots (0-8 hotbar) and the off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> mainInventory = NonNullList.withSize(36, ItemStack.EMPTY), offHandInventory = NonNullList.withSize(1, ItemStack.EMPTY);
	public int currentItem;
	public final EntityPlayer player;

	public InventoryPlayer(EntityPlayer player) { this.player = player; }

	// tops up matching stacks, then fills empty slots; the stack keeps what did not fit
	public boolean func_70441_a(ItemStack s) {
		// Unlike Minecraft, the selected hotbar slot and the off hand get no first turn at topping
		// up; the off hand is never touched.
		if (s.func_190926_b()) return false;
		for (int pass = 0; pass < 2; pass++)
			for (int i = 0; i < 36 && !s.func_190926_b(); i++) {
				ItemStack t = mainInventory.get(i);
				if (pass == 0 ? t.func_190926_b() || !t.func_77969_a(s) || !ItemStack.areItemStackTagsEqual(t, s) : !t.func_190926_b()) continue;
				if (pass == 1) {
					mainInventory.set(i, t = s.func_77946_l());
					t.func_190920_e(0);
				}
				int n = Math.min(s.func_190916_E(), Math.min(s.func_77976_d(), func_70297_j_()) - t.func_190916_E());
				if (n > 0) {
					t.func_190917_f(n);
					s.func_190918_g(n);
				}
			}
		if (!s.func_190926_b() && player.field_71075_bZ.field_75098_d) s.func_190920_e(0);
		return s.func_190926_b();
	}

	/**
	 * Minecraft counts 41 slots, adding armour and the off hand; here indexes reach only the 36
	 * main ones.
	 */
	@Override public int func_70302_i_() { return 36; }
	@Override public boolean func_191420_l() { return mainInventory.stream().allMatch(ItemStack::func_190926_b); }
	@Override public ItemStack func_70301_a(int i) { return mainInventory.get(i); }
	@Override public ItemStack func_70298_a(int i, int n) { return mainInventory.get(i).func_190926_b() ? ItemStack.EMPTY : mainInventory.get(i).splitStack(n); }
	@Override public ItemStack func_70304_b(int i) { return mainInventory.set(i, ItemStack.EMPTY); }
	@Override public void func_70299_a(int i, ItemStack s) { mainInventory.set(i, s); }
	@Override public int func_70297_j_() { return 64; }
	@Override public void func_70296_d() {}
	@Override public boolean func_70300_a(EntityPlayer p) { return !player.isDead; }
	@Override public void func_174889_b(EntityPlayer p) {}
	@Override public void func_174886_c(EntityPlayer p) {}
	@Override public boolean func_94041_b(int i, ItemStack s) { return true; }
	@Override public int func_174887_a_(int id) { return 0; }
	@Override public void func_174885_b(int id, int v) {}
	@Override public int func_174890_g() { return 0; }
	@Override public void func_174888_l() { mainInventory.clear(); offHandInventory.clear(); }
	@Override public String func_70005_c_() { return "container.inventory"; }
	@Override public boolean func_145818_k_() { return false; }
}
