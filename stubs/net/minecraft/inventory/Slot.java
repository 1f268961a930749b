// Stand-in for Minecraft: one inventory slot in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory inventory;
	private final int slotIndex;
	public int slotNumber, xPos, yPos;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		slotIndex = index;
		xPos = x;
		yPos = y;
	}

	public boolean func_75214_a(ItemStack stack) { return true; }
	public ItemStack getStack() { return inventory.func_70301_a(slotIndex); }
	public boolean getHasStack() { return !getStack().func_190926_b(); }
	public void putStack(ItemStack stack) { inventory.func_70299_a(slotIndex, stack); onSlotChanged(); }
	public void onSlotChanged() { inventory.func_70296_d(); }
	public int getSlotStackLimit() { return inventory.func_70297_j_(); }
	public int getSlotIndex() { return slotIndex; }
}
