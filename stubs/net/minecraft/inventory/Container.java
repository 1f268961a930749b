// Stand-in for Minecraft: server side of an open screen.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's Container, there is no abstract canInteractWith, no change syncing to
 * listeners and no slot-click handling.
 */
public abstract class Container {
	public List<Slot> inventorySlots = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		slot.slotNumber = inventorySlots.size();
		inventorySlots.add(slot);
		return slot;
	}

	public Slot func_75139_a(int id) { return inventorySlots.get(id); }
	public ItemStack transferStackInSlot(EntityPlayer player, int index) { return ItemStack.EMPTY; }

	// as vanilla: top up matching stacks in [start, end), then put the rest into the first empty valid slot
	protected boolean mergeItemStack(ItemStack s, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int k = 0; s.isStackable() && k < end - start && !s.func_190926_b(); k++) {
			Slot slot = inventorySlots.get(reverse ? end - 1 - k : start + k);
			ItemStack t = slot.getStack();
			int max = Math.min(slot.getSlotStackLimit(), s.func_77976_d());
			if (!t.func_190926_b() && t.func_77969_a(s) && ItemStack.areItemStackTagsEqual(t, s) && t.func_190916_E() < max) {
				int n = Math.min(max - t.func_190916_E(), s.func_190916_E());
				t.func_190917_f(n);
				s.func_190918_g(n);
				slot.onSlotChanged();
				moved = true;
			}
		}
		for (int k = 0; k < end - start && !s.func_190926_b(); k++) {
			Slot slot = inventorySlots.get(reverse ? end - 1 - k : start + k);
			if (slot.getStack().func_190926_b() && slot.func_75214_a(s)) {
				slot.putStack(s.splitStack(Math.min(s.func_190916_E(), slot.getSlotStackLimit())));
				return true;
			}
		}
		return moved;
	}
}
