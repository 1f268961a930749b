// Stand-in for Forge: the known fluids.
package net.minecraftforge.fluids;

public class FluidRegistry {
	public static final Fluid WATER = new Fluid("water");

	public static Fluid getFluid(String name) { return WATER.getName().equals(name) ? WATER : null; }
}
