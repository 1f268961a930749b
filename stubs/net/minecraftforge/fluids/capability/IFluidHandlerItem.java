// Stand-in for Forge: a fluid handler held in an item.
package net.minecraftforge.fluids.capability;

public interface IFluidHandlerItem extends IFluidHandler {}
