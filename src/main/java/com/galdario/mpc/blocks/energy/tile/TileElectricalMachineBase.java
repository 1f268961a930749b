/*
 * Shared base for electrical processing tiles with a three-slot inventory: slot 0 for input, slot
 * 1 for output, and slot 2 for energy items. Incoming packets fill a capped charge buffer. On each
 * tick where an item can be processed, a slice of that charge moves into amperesStored, and once
 * it reaches neededAmperes the server turns one input into getOutput's result. Each tick also
 * syncs the block's power flag with whether the machine is working. The tick destroys the machine
 * in an explosion if it holds energy while a world check at its position or the block above stays
 * true for 80 consecutive ticks.
 */
package com.galdario.mpc.blocks.energy.tile;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.mpc.api.energy.EnergyPacket;
import com.galdario.mpc.api.energy.IEnergyItem;
import com.galdario.mpc.api.energy.impl.TileAmpereReceiverBase;
import com.galdario.mpc.blocks.energy.BlockPoweredBase;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;

public abstract class TileElectricalMachineBase extends TileAmpereReceiverBase implements ITickable, ISidedInventory
{
	/**
	 * Counts consecutive ticks of the overload condition; it resets to 0 whenever the condition
	 * fails.
	 */
	public int smokeTicks = 0;
	
	public final InventoryDummy inv = new InventoryDummy(3);
	
	/**
	 * The charge buffer is filled by acceptPacket and is never raised past amperesChargeMax.
	 * amperesStored is the progress toward the next item, and amperesStoredLast holds its value
	 * from the start of the tick.
	 */
	public double amperesCharge;
	public double amperesChargeMax = 100;
	public double amperesStored;
	public double amperesStoredLast;
	public double neededAmperes = 1D;
	
	/**
	 * The slots accessible from every side but the top.
	 */
	private final int[] slots = new int[] { 0, 1 };
	
	private final int[] empty = new int[0];
	
	public void func_73660_a()
	{
		amperesStoredLast = amperesStored;
		if(canProcess())
		{
			// The transfer is limited by what is still needed, by the charge on hand, and by
			// neededAmperes/120 per tick. For example, needed 12, stored 0 and charge 100 give
			// min(12, 100, 0.1) = 0.1, so an item takes about 120 ticks.
			double acceptance = Math.min(neededAmperes - amperesStored, amperesCharge);
			acceptance = Math.min(acceptance, neededAmperes / 120D);
			amperesCharge -= acceptance;
			amperesStored += acceptance;
			
			if(Double.isInfinite(amperesStored) || Double.isNaN(amperesStored))
				amperesStored = 0D;
			
			if(amperesStored >= neededAmperes)
			{
				// Only the surplus above neededAmperes carries over to the next item. Energy is
				// spent on both sides, but the inventory changes only on the server.
				amperesStored -= neededAmperes;
				if(!field_145850_b.field_72995_K)
					processItem();
			}
			
			if(atTickRate(5))
				sendChangesToNearby();
		}
		
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		boolean isPowered = BlockPoweredBase.isPowered(state);
		
		if(Double.isInfinite(amperesStored) || Double.isNaN(amperesStored))
			amperesStored = 0D;
		
		if(!field_145850_b.field_72995_K)
		{
			// The power flag should be ON only while energy is stored and an item can be
			// processed. On a mismatch, the state is rewritten with flag 2, and this tile is
			// revalidated and set back at its position.
			boolean shouldGetPower = amperesStored > 0D && canProcess();
			if(isPowered != shouldGetPower)
			{
				field_145850_b.func_180501_a(field_174879_c, BlockPoweredBase.setPowered(state, shouldGetPower), 2);
				func_145829_t();
				field_145850_b.func_175690_a(field_174879_c, this);
				sendChangesToNearby();
			}
		}
		
		// With nothing to process, stored energy halves every tick, for example 6 to 3 to 1.5, so
		// progress decays toward zero.
		if(!canProcess())
			amperesStored /= 2D;
		
		if(!field_145850_b.field_72995_K && amperesCharge + amperesStored > 0D && (field_145850_b.func_175727_C(field_174879_c) || field_145850_b.func_175727_C(field_174879_c.func_177984_a())))
		{
			++smokeTicks;
			
			HCNet.spawnParticle(field_145850_b, EnumParticleTypes.SMOKE_LARGE, field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextFloat() * 0.5D + 0.25D, field_174879_c.func_177956_o() + 0.9D, field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextFloat() * 0.5D + 0.25D, 0D, -0.01D, 0D, new int[0]);
			
			if(smokeTicks >= 4 * 20)
				explodeOnVoltageOverload(EnergyPacket.create(Integer.MAX_VALUE));
		}
		else
			smokeTicks = 0;
	}
	
	public boolean canProcess()
	{
		// Processing needs a non-empty input with a non-empty recipe result, and an output slot
		// that is empty or holds an equal item with room. For example, with 63 in slot 1 and a
		// 1-item result, 64 must fit both the inventory limit and the stack maximum.
		if(func_70301_a(0).func_190926_b())
			return false;
		ItemStack output = getOutput(func_70301_a(0));
		
		if(output.func_190926_b())
			return false;
		ItemStack outputSlot = func_70301_a(1);
		
		if(outputSlot.func_190926_b())
			return true;
		if(!outputSlot.func_77969_a(output))
			return false;
		int result = outputSlot.func_190916_E() + output.func_190916_E();
		return result <= func_70297_j_() && result <= outputSlot.func_77976_d();
	}
	
	public void processItem()
	{
		if(canProcess())
		{
			ItemStack input = func_70301_a(0);
			
			ItemStack output = getOutput(input);
			ItemStack outputSlot = func_70301_a(1);
			
			if(outputSlot.func_190926_b())
				func_70299_a(1, output.func_77946_l());
			else if(outputSlot.func_77973_b() == output.func_77973_b())
				outputSlot.func_190917_f(output.func_190916_E());
			
			// The hook sees the input before one item is removed, so subclasses can still read its
			// item and damage.
			onItemProcessed(input);
			input.func_190918_g(1);
		}
	}
	
	public abstract ItemStack getOutput(ItemStack input);
	
	public void onItemProcessed(ItemStack input)
	{
	};
	
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("AmperesStored", amperesStored);
		// neededAmperes is saved as MaxAmperes and read back, so a loaded value overrides the one
		// set in a subclass constructor.
		nbt.func_74780_a("MaxAmperes", neededAmperes);
		
		nbt.func_74780_a("Battery", amperesCharge);
		
		inv.writeToNBT(nbt);
	}
	
	public void readNBT(NBTTagCompound nbt)
	{
		amperesStored = nbt.func_74769_h("AmperesStored");
		neededAmperes = nbt.func_74769_h("MaxAmperes");
		
		amperesCharge = nbt.func_74769_h("Battery");
		
		inv.readFromNBT(nbt);
		
		if(Double.isInfinite(amperesStored) || Double.isNaN(amperesStored))
			amperesStored = 0D;
	}
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		return true;
	}
	
	@Override
	public void acceptPacket(EnergyPacket packet, EnumFacing from)
	{
		if(!field_145850_b.field_72995_K)
		{
			// The buffer gains only up to its free room: charge 95 with a 10-ampere packet gains
			// 5, and the rest is dropped. This runs on the server only.
			amperesCharge += Math.min(packet.amperes, amperesChargeMax - amperesCharge);
			sendChangesToNearby();
		}
	}
	
	@Override
	public boolean canExplode(EnergyPacket packet)
	{
		// An overload occurs when the packet's voltage, scaled by the fixed resistance of 2.5,
		// exceeds the limit of 220.
		return packet.getVoltsScaled(getResistance(packet)) > getMaxVoltage(packet);
	}
	
	@Override
	public void explodeOnVoltageOverload(EnergyPacket packet)
	{
		if(field_145850_b.field_72995_K)
			return;
		field_145850_b.func_175698_g(field_174879_c);
		field_145850_b.func_72876_a(null, field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D, 1.2F, field_145850_b.func_82736_K().func_82766_b("mobGriefing"));
	}
	
	@Override
	public void damageNearby(EnergyPacket packet)
	{
	}
	
	@Override
	public double getMaxVoltage(EnergyPacket packet)
	{
		return 220;
	}
	
	@Override
	public double getResistance(EnergyPacket packet)
	{
		return 2.5D;
	}
	
	@Override
	public int func_70302_i_()
	{
		return inv.func_70302_i_();
	}
	
	@Override
	public boolean func_191420_l()
	{
		return inv.func_191420_l();
	}
	
	@Override
	public ItemStack func_70301_a(int index)
	{
		return inv.func_70301_a(index);
	}
	
	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return inv.func_70298_a(index, count);
	}
	
	@Override
	public ItemStack func_70304_b(int index)
	{
		return inv.func_70304_b(index);
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		inv.func_70299_a(index, stack);
	}
	
	@Override
	public int func_70297_j_()
	{
		return inv.func_70297_j_();
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return inv.isUsableByPlayer(player, field_174879_c);
	}
	
	@Override
	public void func_174889_b(EntityPlayer player)
	{
		
	}
	
	@Override
	public void func_174886_c(EntityPlayer player)
	{
		
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Slot 0 accepts anything with a non-empty recipe result and slot 2 accepts only energy
		// items; every other index rejects the stack.
		return index == 0 && !InterItemStack.isStackNull(getOutput(stack)) || index == 2 && stack.func_77973_b() instanceof IEnergyItem;
	}
	
	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}
	
	@Override
	public void func_174885_b(int id, int value)
	{
		
	}
	
	@Override
	public int func_174890_g()
	{
		return 0;
	}
	
	@Override
	public void func_174888_l()
	{
		inv.func_174888_l();
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// The top face exposes no slots, and the other faces expose only slots 0 and 1, so slot 2
		// is not offered through sides.
		return side == EnumFacing.UP ? empty : slots;
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// Side insertion goes only into slot 0 and side extraction only comes from slot 1,
		// regardless of direction.
		return index == 0 && func_94041_b(index, itemStackIn);
	}
	
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return index == 1;
	}
}
