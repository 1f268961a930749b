// Stand-in for Forge: a bucket as a fluid container (whole buckets only).
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidBucketWrapper implements IFluidHandlerItem {
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container) { this.container = container; }

	public FluidStack getFluid() {
		return container.func_77973_b() == Items.field_151131_as ? new FluidStack(FluidRegistry.WATER, 1000) : null;
	}

	@Override
	public IFluidTankProperties[] getTankProperties() {
		FluidStack f = getFluid();
		return new IFluidTankProperties[] { new IFluidTankProperties() {
			public FluidStack getContents() { return f; }
		} };
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		// Only water can be filled here; Forge's wrapper also takes lava and other fluids it can
		// put in a bucket.
		if(container.func_190916_E() != 1 || resource == null || resource.amount < 1000 || getFluid() != null || resource.getFluid() != FluidRegistry.WATER)
			return 0;
		if(doFill)
			container = new ItemStack(Items.field_151131_as);
		return 1000;
	}

	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		return resource != null && resource.isFluidEqual(getFluid()) ? drain(resource.amount, doDrain) : null;
	}

	@Override
	public FluidStack drain(int maxDrain, boolean doDrain) {
		FluidStack f = getFluid();
		if(container.func_190916_E() != 1 || maxDrain < 1000 || f == null)
			return null;
		if(doDrain)
			container = new ItemStack(Items.field_151133_ar);
		return f;
	}
}
