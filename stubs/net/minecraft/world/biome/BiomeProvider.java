// Stand-in for Minecraft: biome provider.
package net.minecraft.world.biome;

public class BiomeProvider {
}
