// Stand-in for Forge: a single-fluid tank.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidTank implements IFluidHandler {
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) { this.capacity = capacity; }

	public FluidStack getFluid() { return fluid; }

	public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if(fluid != null)
			fluid.writeToNBT(nbt);
		else
			nbt.func_74778_a("Empty", "");
		return nbt;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		fluid = FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	@Override
	public IFluidTankProperties[] getTankProperties() {
		// Contents are copied once per call, so a returned array keeps showing the old fluid after
		// fills or drains; Forge's wrapper reads the tank each time.
		FluidStack contents = fluid == null ? null : fluid.copy();
		return new IFluidTankProperties[] { new IFluidTankProperties() {
			public FluidStack getContents() { return contents; }
		} };
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		if(resource == null || resource.amount <= 0 || fluid != null && !fluid.isFluidEqual(resource))
			return 0;
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if(doFill && filled > 0) {
			if(fluid == null)
				fluid = new FluidStack(resource.getFluid(), 0);
			fluid.amount += filled;
		}
		return filled;
	}

	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		return resource == null || !resource.isFluidEqual(fluid) ? null : drain(resource.amount, doDrain);
	}

	@Override
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if(fluid == null || maxDrain <= 0)
			return null;
		FluidStack out = new FluidStack(fluid.getFluid(), Math.min(fluid.amount, maxDrain));
		if(doDrain && (fluid.amount -= out.amount) <= 0)
			fluid = null;
		return out;
	}
}
