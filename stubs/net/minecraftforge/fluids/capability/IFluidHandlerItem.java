// Stand-in for Forge: a fluid handler held in an item.
package net.minecraftforge.fluids.capability;

import net.minecraft.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler { ItemStack getContainer(); }
