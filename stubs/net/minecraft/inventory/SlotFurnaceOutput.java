// Stand-in for Minecraft: output-only slot.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotFurnaceOutput extends Slot {
	/**
	 * Player unused; Minecraft awards smelting XP.
	 */
	public SlotFurnaceOutput(EntityPlayer player, IInventory inventory, int index, int x, int y) { super(inventory, index, x, y); }

	@Override public boolean func_75214_a(ItemStack stack) { return false; }
}
