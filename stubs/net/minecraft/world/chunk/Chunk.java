// Stand-in for Minecraft: chunk; every position has the world's biome.
package net.minecraft.world.chunk;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

public class Chunk {
	private final World world;

	public Chunk(World world) { this.world = world; }

	public Biome func_177411_a(BlockPos pos, BiomeProvider provider) { return world.biome; }
}
