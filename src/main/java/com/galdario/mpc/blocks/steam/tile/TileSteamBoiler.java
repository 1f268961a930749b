/*
 * Simulates a fuel-fired boiler on every tick. It averages the biome temperature around the block
 * and moves water from a 1000 mB fluid cache into a mass held in kilograms. When the joule pool is
 * empty, it burns one fuel item from its single slot. It heats the water up to water's
 * meltTemperature, turns it into steam units, and then hands the steam to an acceptor directly
 * above or vents it. Changes are pushed with sync() when field_72995_K is false, and every
 * simulation field except the per-tick biomeTemp goes through writeNBT and readNBT.
 */
package com.galdario.mpc.blocks.steam.tile;

import com.galdario.hammercore.api.handlers.IHandlerProvider;
import com.galdario.hammercore.tile.TileSyncableTickable;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.inventory.InventoryDummy;
import com.galdario.mpc.api.tile.IClickable;
import com.galdario.mpc.api.tile.ISteamAcceptor;
import com.galdario.mpc.api.tile.ISteamSender;
import com.galdario.mpc.matreg.MaterialRegistry;
import com.galdario.mpc.utils.PhysicsUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class TileSteamBoiler extends TileSyncableTickable implements IClickable, IFluidHandler, ISidedInventory, ISteamSender
{
	public InventoryDummy inv = new InventoryDummy(1);
	public double waterTempC = 20;
	public double waterKG, jFuelLeft;
	/**
	 * jTransmission caps the joules moved from fuel into the water per tick. jLoss is both the
	 * heat the water loses per tick while above ambient and the joules drained from the fuel pool
	 * per tick.
	 */
	public double lastJFuelInjected, jTransmission = 4000, jLoss = 100;
	public double steamUnits = 0, biomeTemp = 20;
	/**
	 * Filled from outside through fill(); tick() empties it into waterKG.
	 */
	private FluidTank waterCacheTank = new FluidTank(1000);
	
	@Override
	public void tick()
	{
		Chunk chunk = field_145850_b.func_175726_f(field_174879_c);
		
		// Ambient temperature: average of this block's biome and its four horizontal neighbours
		double totalTemp = 0;
		
		// Only the four horizontal facings pass the axis check. Each sample is the biome value
		// times 25. A null biome adds nothing but still counts in the divide by 5: five samples of
		// 0.8 give 5 × 20 / 5 = 20.
		for(EnumFacing facing : EnumFacing.field_82609_l)
			if(facing.func_176740_k() != EnumFacing.Axis.Y)
			{
				Biome biome = chunk.func_177411_a(field_174879_c.func_177972_a(facing), field_145850_b.func_72959_q());
				if(biome != null)
					totalTemp += biome.func_185353_n() * 25F;
			}
		
		Biome biome = chunk.func_177411_a(field_174879_c, field_145850_b.func_72959_q());
		if(biome != null)
			totalTemp += biome.func_185353_n() * 25F;
		
		biomeTemp = totalTemp / 5D;
		
		// A one-off sync five ticks in, made only when field_72995_K is false.
		if(ticksExisted == 5 && !field_145850_b.field_72995_K)
			sync();
		
		if(waterCacheTank.getFluidAmount() > 0)
		{
			// 1000 mB counts as 20 kg, so 500 mB offers 10 kg. Only the accepted share, rounded up
			// back into mB but never past what the cache holds, is removed, so water the cap
			// rejects stays in the cache.
			double prop = addWater(waterCacheTank.getFluidAmount() / 1000D * 20D);
			waterCacheTank.getFluid().amount -= Math.min(waterCacheTank.getFluidAmount(), Math.ceil(prop / 20D * 1000D));
		}
		
		PhysicsUtil.Material fuel;
		// A new item is loaded only when the pool is empty and there is water to heat. It adds the
		// joules its fuel property reports for 0.25, and lastJFuelInjected records that amount.
		if((fuel = MaterialRegistry.getMaterial(inv.func_70301_a(0))) != null && fuel.getFuelProperty() != null && jFuelLeft <= 0 && waterKG > 0)
		{
			jFuelLeft += fuel.getFuelProperty().getJoulesProduced(.25D);
			lastJFuelInjected = fuel.getFuelProperty().getJoulesProduced(.25D);
			inv.func_70301_a(0).func_190918_g(1);
		}
		
		boolean hasChanged = false;
		
		PhysicsUtil.Material water = PhysicsUtil.Material.WATER;
		// A NaN or infinite temperature is reset to water's meltTemperature, and an empty boiler
		// takes the ambient value.
		if(Double.isNaN(waterTempC) || Double.isInfinite(waterTempC))
			waterTempC = water.getMeltableProperty().meltTemperature;
		if(waterKG <= 0)
			waterTempC = biomeTemp;
		
		waterKG = Math.max(0D, waterKG);
		
		// Passive cooling runs first and applies only while water is above biomeTemp, so unfuelled
		// water at ambient stays put.
		if(waterTempC > biomeTemp && waterKG > 0)
		{
			waterTempC -= water.getMeltableProperty().getTempGiven(waterKG, jLoss);
			hasChanged = true;
		}
		
		if(jFuelLeft > 0)
		{
			// jLoss is also drained from the fuel every tick, burning or not, down to none left.
			jFuelLeft = Math.max(0D, jFuelLeft - jLoss);
			hasChanged = true;
		}
		
		if(waterTempC < water.getMeltableProperty().meltTemperature && waterKG > 0)
		{
			// At most jTransmission joules reach the water per tick. With 10000 J left, 4000 go in
			// and 6000 remain; with 2500 J left, all 2500 go in and the pool empties.
			double jg = Math.min(this.jTransmission, this.jFuelLeft);
			jFuelLeft -= jg;
			waterTempC += water.getMeltableProperty().getTempGiven(waterKG, jg);
			hasChanged = true;
		} else if(waterTempC >= water.getMeltableProperty().meltTemperature)
		{
			// Excess heat above boiling point is returned to the fuel pool and used for evaporation
			if(waterTempC > water.getMeltableProperty().meltTemperature)
			{
				// The water is clamped at meltTemperature, and the heat above it goes back into
				// the pool as joules, so overshoot feeds evaporation rather than raising the
				// temperature.
				double delta = waterTempC - water.getMeltableProperty().meltTemperature;
				waterTempC -= delta;
				jFuelLeft += water.getMeltableProperty().getJoulesUsedToHeat(waterKG, delta);
			}
			
			double jg = Math.min(this.jTransmission, this.jFuelLeft);
			jFuelLeft -= jg;
			// Joules become kilograms of steam, never more than the water present. steamUnits
			// counts the same kilograms that leave waterKG.
			double convert = water.getMeltableProperty().getKGMelted(jg);
			convert = Math.min(waterKG, convert);
			waterKG -= convert;
			steamUnits += convert;
			hasChanged = true;
		}
		
		if(steamUnits > 0)
		{
			// The block above is used as an ISteamAcceptor directly. When it is an
			// IHandlerProvider with such a handler on its DOWN side, that handler is used instead.
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177984_a());
			ISteamAcceptor acc = WorldUtil.cast(te, ISteamAcceptor.class);
			IHandlerProvider handlerProvider = WorldUtil.cast(te, IHandlerProvider.class);
			if(handlerProvider != null && handlerProvider.hasHandler(EnumFacing.DOWN, ISteamAcceptor.class))
				acc = handlerProvider.getHandler(EnumFacing.UP.func_176734_d(), ISteamAcceptor.class);
			// Steam with no connecting acceptor is lost: a smoke particle appears above the block
			// and the count drops to zero.
			if(acc == null || !acc.canConnectTo(EnumFacing.DOWN))
			{
				// Nothing to receive the steam above: vent it
				field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_174879_c.func_177958_n() + .5D, field_174879_c.func_177956_o() + 1D, field_174879_c.func_177952_p() + .5D, 0D, .15D, 0D);
				steamUnits = 0;
				hasChanged = true;
			} else
			{
				double prev = steamUnits;
				// acceptSteam's return is subtracted, so only the part it does not take stays for
				// the next tick.
				steamUnits -= acc.acceptSteam(steamUnits);
				if(steamUnits != prev)
					hasChanged = true;
			}
		}
		
		if(hasChanged && !field_145850_b.field_72995_K)
		{
			sync();
		}
	}
	
	@Override
	public void writeNBT(NBTTagCompound nbt)
	{
		NBTTagCompound tag = new NBTTagCompound();
		inv.func_70301_a(0).func_77955_b(tag);
		nbt.func_74782_a("inv", tag);
		
		tag = new NBTTagCompound();
		waterCacheTank.writeToNBT(tag);
		nbt.func_74782_a("fluidcache", tag);
		
		nbt.func_74780_a("waterTempC", waterTempC);
		nbt.func_74780_a("waterKG", waterKG);
		nbt.func_74780_a("jFuelLeft", jFuelLeft);
		nbt.func_74780_a("jTransmission", jTransmission);
		nbt.func_74780_a("jLoss", jLoss);
		nbt.func_74780_a("steamUnits", steamUnits);
		
		nbt.func_74780_a("lastJFuelInjected", lastJFuelInjected);
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt)
	{
		inv.func_70299_a(0, new ItemStack(nbt.func_74775_l("inv")));
		
		waterCacheTank.readFromNBT(nbt.func_74775_l("fluidcache"));
		
		waterTempC = nbt.func_74769_h("waterTempC");
		waterKG = nbt.func_74769_h("waterKG");
		jFuelLeft = nbt.func_74769_h("jFuelLeft");
		jTransmission = nbt.func_74769_h("jTransmission");
		jLoss = nbt.func_74769_h("jLoss");
		steamUnits = nbt.func_74769_h("steamUnits");
		
		lastJFuelInjected = nbt.func_74769_h("lastJFuelInjected");
	}
	
	public boolean isWaterContainer(ItemStack stack)
	{
		IFluidHandlerItem h = FluidUtil.getFluidHandler(stack);
		if(h != null)
		{
			// A simulated drain of 1 unit (doDrain false) checks the contents without removing
			// anything.
			FluidStack fs = h.drain(1, false);
			return fs != null && fs.getFluid() == FluidRegistry.WATER;
		}
		return false;
	}
	
	/** Adds water (capped at 250 kg), mixing its temperature with the ambient one; returns the amount actually added. */
	public double addWater(double kg)
	{
		// Clamped to a total of 0–250 kg, and the real change is returned: 240 kg plus 20 gives
		// 250 and returns 10. New water enters at biomeTemp and is mass-weighted with the old
		// water, never ending below ambient: 40 kg at 100 °C plus 20 kg at 20 °C gives 4400 / 60 ≈
		// 73.3 °C.
		kg = Math.max(0, Math.min(250, waterKG + kg));
		
		double prevKG = waterKG;
		double prevC = waterTempC;
		double delta = kg - prevKG;
		
		waterKG = kg;
		waterTempC = prevKG > 0 ? Math.max((prevC * prevKG + biomeTemp * delta) / (prevKG + delta), biomeTemp) : biomeTemp;
		return delta;
	}
	
	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Both branches act only if a full 20 kg fits under the 250 kg cap; otherwise the click
		// returns false.
		double lpb = 20;
		
		if(playerIn.func_184586_b(hand).func_77973_b() == Items.field_151131_as && waterKG + lpb <= 250)
		{
			// Unless the player's field_75098_d flag is set, the held item is replaced by a new
			// Items.field_151133_ar stack.
			if(!playerIn.field_71075_bZ.field_75098_d)
				playerIn.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
			addWater(lpb);
			return true;
		} else if(isWaterContainer(playerIn.func_184586_b(hand)) && waterKG + lpb <= 250)
		{
			IFluidHandlerItem h = FluidUtil.getFluidHandler(playerIn.func_184586_b(hand));
			// Removes up to 1000 mB from the container, 20 kg for each full 1000 mB drained.
			addWater(h.drain(1000, true).amount / 1000D * lpb);
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean getBlockActivatedReaction(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return true;
	}
	
	@Override
	public boolean canConnectTo(EnumFacing facing)
	{
		// Steam leaves only through the top face.
		return facing == EnumFacing.UP;
	}
	
	@Override
	public IFluidTankProperties[] getTankProperties()
	{
		return waterCacheTank.getTankProperties();
	}
	
	@Override
	public int fill(FluidStack resource, boolean doFill)
	{
		// Only water is accepted, into the 1000 mB cache. Draining from outside never succeeds,
		// because both drain methods return null.
		if(resource != null && resource.getFluid() == FluidRegistry.WATER)
			return waterCacheTank.fill(resource, doFill);
		return 0;
	}
	
	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain)
	{
		return null;
	}
	
	@Override
	public FluidStack drain(int maxDrain, boolean doDrain)
	{
		return null;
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
		// A stack is valid only when its registered material has a fuel property that gives
		// positive joules for 1.0.
		PhysicsUtil.Material mat = MaterialRegistry.getMaterial(stack);
		return mat != null && mat.getFuelProperty() != null && mat.getFuelProperty().getJoulesProduced(1.0) > 0;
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
		return "Steam Boiler";
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	private final int[] slots = new int[] { 0 }, empty = new int[0];
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Slot 0 is exposed to every face except UP, which gets an empty array. Insertion and
		// extraction below follow the same top-face rule, and insertion also requires valid fuel.
		return side != EnumFacing.UP ? slots : empty;
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return direction != EnumFacing.UP && index == 0 && func_94041_b(index, itemStackIn);
	}
	
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return direction != EnumFacing.UP && index == 0;
	}
}
