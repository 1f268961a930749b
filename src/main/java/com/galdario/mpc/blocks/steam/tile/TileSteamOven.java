/*
 * Cooks items with steam in four slots: acceptSteam fills a store of up to 2 units, and each tick
 * moves at most 0.001 of it into per-slot progress, shared among slots that have a furnace result.
 * When a slot's progress reaches 0.01 per item in its stack, the slot is replaced by the result
 * and the spent progress is added to waterBuf as water; slots that stop being smeltable lose their
 * progress. Any change triggers sync when field_72995_K is false. The sided rules admit only food
 * that cooks into food, and the tank can be drained but not filled from outside.
 */
package com.galdario.mpc.blocks.steam.tile;

import com.galdario.hammercore.tile.TileSyncableTickable;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.mpc.api.tile.ISteamAcceptor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class TileSteamOven extends TileSyncableTickable implements ISidedInventory, ISteamAcceptor, IFluidHandler
{
	private InventoryDummy inv = new InventoryDummy(4);
	public double steamStored = 0;
	
	/**
	 * Progress per slot in steam units, reset to 0 by smelt.
	 */
	public double[] steamValues = new double[4];
	
	/**
	 * Holds up to 8000 of water, which only tick adds.
	 */
	public FluidTank waterBuf = new FluidTank(8000);
	
	@Override
	public void tick()
	{
		boolean hasChanged = false;
		
		double prevSteam = steamStored;
		
		// addProgress returns exactly what it added, so steam stays stored when no slot can smelt.
		steamStored -= addProgress(Math.min(this.steamStored, 0.001));
		steamStored = Math.max(0, steamStored);
		
		for(int i = 0; i < 4; ++i)
		{
			// Decay per tick is 0.01 divided by the stack count, so a stack of 4 loses 0.0025,
			// never dropping below 0.
			if(canSmelt(i))
			{
				// Without steam this tick, progress slowly decays
				if(prevSteam == 0)
					steamValues[i] = Math.max(steamValues[i] - 0.01 / inv.func_70301_a(i).func_190916_E(), 0);
				// The threshold grows with stack size: a stack of 8 needs 0.08, which takes 80
				// ticks at 0.001 if it is the only smeltable slot, or 160 if two slots share the
				// flow.
				if(steamValues[i] < 0.01 * inv.func_70301_a(i).func_190916_E())
					continue;
				
				// Spent steam condenses back into water
				double water = steamValues[i] * 1000 / 20D;
				// At that threshold 0.08 * 1000 / 20 gives 4 units of water, truncated to an int;
				// fill stops at the tank's 8000.
				waterBuf.fill(new FluidStack(FluidRegistry.WATER, (int) water), true);
				smelt(i);
				hasChanged = true;
			} else if(!canSmelt(i) && steamValues[i] != 0)
			{
				steamValues[i] = 0;
				hasChanged = true;
			}
		}
		
		if(prevSteam != steamStored)
			hasChanged = true;
		
		if(hasChanged && !field_145850_b.field_72995_K)
			sync();
	}
	
	public boolean canSmelt(int slot)
	{
		return !InterItemStack.isStackNull(FurnaceRecipes.func_77602_a().func_151395_a(inv.func_70301_a(slot)));
	}
	
	public void smelt(int slot)
	{
		if(canSmelt(slot))
		{
			ItemStack in = inv.func_70301_a(slot);
			ItemStack stack = FurnaceRecipes.func_77602_a().func_151395_a(in).func_77946_l();
			// The result count is multiplied by the input count, so 8 inputs with a one-item
			// result give 8.
			stack.func_190920_e(stack.func_190916_E() * in.func_190916_E());
			inv.func_70299_a(slot, stack);
			steamValues[slot] = 0;
		}
	}
	
	/**
	 * Splits amt evenly across smeltable slots and returns the change in summed progress, which is
	 * 0 when amt is not positive or no slot can smelt.
	 */
	public double addProgress(double amt)
	{
		if(amt <= 0)
			return 0;
		
		int smeltable = 0;
		
		for(int i = 0; i < 4; ++i)
			if(canSmelt(i))
				++smeltable;
		
		if(smeltable == 0)
			return 0;
		
		amt /= smeltable;
		
		double prevTotal = 0;
		
		for(int i = 0; i < 4; ++i)
			prevTotal += steamValues[i];
		
		for(int i = 0; i < 4; ++i)
			if(canSmelt(i))
				steamValues[i] += amt;
		
		double cTotal = 0;
		
		for(int i = 0; i < 4; ++i)
			cTotal += steamValues[i];
		
		return cTotal - prevTotal;
	}
	
	@Override
	public double acceptSteam(double amt)
	{
		// The store caps at 2: with 1.5 stored and 1 offered, 0.5 is taken and returned.
		double canAccept = Math.min(2 - steamStored, amt);
		steamStored += canAccept;
		return canAccept;
	}
	
	@Override
	public boolean canConnectTo(EnumFacing dir)
	{
		// Steam is accepted on every side except UP.
		return dir != EnumFacing.UP;
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("Inventory", WorldUtil.saveInv(inv));
		
		nbt.func_74780_a("steamStored", steamStored);
		
		NBTTagCompound tag = new NBTTagCompound();
		waterBuf.writeToNBT(tag);
		nbt.func_74782_a("Fluid", tag);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		WorldUtil.readInv(nbt.func_150295_c("Inventory", 10), inv);
		steamStored = nbt.func_74769_h("steamStored");
		
		waterBuf.readFromNBT(nbt.func_74775_l("Fluid"));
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
		ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(stack);
		// Valid only for ItemFood whose furnace result is also ItemFood; func_180462_a applies
		// this same test to insertion.
		return stack.func_77973_b() instanceof ItemFood && !InterItemStack.isStackNull(smelted) && smelted.func_77973_b() instanceof ItemFood;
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
	public String func_70005_c_()
	{
		return "Steam Oven";
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Every slot is offered on every side.
		return inv.getAllAvaliableSlots();
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return func_94041_b(index, itemStackIn);
	}
	
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// Extraction is the inverse of validity, so an item whose furnace result is missing or not
		// food can be taken out.
		return !func_94041_b(index, stack);
	}
	
	@Override
	public IFluidTankProperties[] getTankProperties()
	{
		return waterBuf.getTankProperties();
	}
	
	@Override
	public int fill(FluidStack resource, boolean doFill)
	{
		// Always refuses outside fluid; water arrives only through tick.
		return 0;
	}
	
	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain)
	{
		return waterBuf.drain(resource, doDrain);
	}
	
	@Override
	public FluidStack drain(int maxDrain, boolean doDrain)
	{
		return waterBuf.drain(maxDrain, doDrain);
	}
}
