// Stand-in for Forge: finds an item's fluid handler.
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class FluidUtil {
	public static IFluidHandlerItem getFluidHandler(ItemStack stack) {
		// Forge asks any item's fluid capability instead.
		return stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == Items.field_151133_ar ? new FluidBucketWrapper(stack) : null;
	}
}
