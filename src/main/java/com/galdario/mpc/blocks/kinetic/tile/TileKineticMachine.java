package com.galdario.mpc.blocks.kinetic.tile;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.mpc.api.tile.IKineticAcceptor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

/**
 * A 1 kg machine turned by rotation: every {@link #getDegreesPerItem()} degrees (2880 unless a
 * machine says otherwise) it makes the input in slot 0 into its output in slot 1.
 */
public abstract class TileKineticMachine extends TileSyncable implements IKineticAcceptor
{
	public InventoryDummy inv = new InventoryDummy(2);
	public double degrees;
	
	public abstract ItemStack getOutput(ItemStack input);
	
	public double getDegreesPerItem()
	{
		return 2880;
	}
	
	/**
	 * True when slot 0 has a recipe whose output fits slot 1.
	 */
	public boolean canProcess()
	{
		ItemStack in = inv.func_70301_a(0), out = inv.func_70301_a(1);
		if(in.func_190926_b())
			return false;
		ItemStack result = getOutput(in);
		if(result.func_190926_b())
			return false;
		return out.func_190926_b() || out.func_77969_a(result) && out.func_190916_E() + result.func_190916_E() <= Math.min(inv.func_70297_j_(), out.func_77976_d());
	}
	
	@Override
	public double getWeightInKilograms()
	{
		return 1;
	}
	
	@Override
	public boolean canAcceptKineticFrom(EnumFacing side)
	{
		return true;
	}
	
	@Override
	public void acceptKinetic(double kvw, EnumFacing from)
	{
		if(!canProcess())
			return;
		degrees += kvw;
		// Both sides count degrees; only the server changes the inventory.
		while(degrees >= getDegreesPerItem() && canProcess())
		{
			degrees -= getDegreesPerItem();
			if(!field_145850_b.field_72995_K)
			{
				ItemStack result = getOutput(inv.func_70301_a(0));
				if(inv.func_70301_a(1).func_190926_b())
					inv.func_70299_a(1, result.func_77946_l());
				else
					inv.func_70301_a(1).func_190917_f(result.func_190916_E());
				inv.func_70301_a(0).func_190918_g(1);
				sync();
			}
		}
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		nbt.func_74782_a("Inventory", WorldUtil.saveInv(inv));
		nbt.func_74780_a("Degrees", degrees);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		WorldUtil.readInv(nbt.func_150295_c("Inventory", 10), inv);
		degrees = nbt.func_74769_h("Degrees");
	}
}
