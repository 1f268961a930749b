// Stand-in for HammerCore: shift-click rules for machine screens.
package com.galdario.hammercore.client.gui.impl.container;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ItemTransferHelper
{
	private final Map<Integer, Predicate<ItemStack>> in = new TreeMap<>();
	private final Set<Integer> out = new HashSet<>();

	public ItemTransferHelper addInTransferRule(int slot, Predicate<ItemStack> rule)
	{
		in.put(slot, rule);
		return this;
	}

	public ItemTransferHelper toInventory(int slot)
	{
		out.add(slot);
		return this;
	}

	public static abstract class TransferableContainer<T> extends Container
	{
		public final EntityPlayer player;
		public final T t;
		public final ItemTransferHelper transfer = new ItemTransferHelper();

		public TransferableContainer(EntityPlayer player, T t, int invX, int invY)
		{
			this.player = player;
			this.t = t;
			addCustomSlots();
			for(int i = 0; i < 36; ++i)
				func_75146_a(new Slot(player.field_71071_by, (i + 9) % 36, invX + i % 9 * 18, invY + (i < 27 ? i / 9 * 18 : 58)));
			addTransfer();
		}

		protected abstract void addCustomSlots();

		protected abstract void addTransfer();

		@Override
		public ItemStack transferStackInSlot(EntityPlayer player, int index)
		{
			Slot slot = inventorySlots.get(index);
			if(slot == null || !slot.getHasStack())
				return ItemStack.field_190927_a;
			ItemStack stack = slot.getStack(), copy = stack.func_77946_l();
			int machine = inventorySlots.size() - 36;
			if(index < machine)
			{
				if(transfer.out.contains(index))
					mergeItemStack(stack, machine, inventorySlots.size(), true);
			} else
				for(Map.Entry<Integer, Predicate<ItemStack>> rule : transfer.in.entrySet())
					if(!stack.func_190926_b() && rule.getValue().test(stack))
						mergeItemStack(stack, rule.getKey(), rule.getKey() + 1, false);
			slot.putStack(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
			return stack.func_190916_E() == copy.func_190916_E() ? ItemStack.field_190927_a : copy;
		}
	}
}
