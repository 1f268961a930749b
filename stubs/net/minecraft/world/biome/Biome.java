// Stand-in for Minecraft: biome with a settable temperature.
package net.minecraft.world.biome;

public class Biome {
	public float temperature = 0.8F;

	public float func_185353_n() { return temperature; }
}
