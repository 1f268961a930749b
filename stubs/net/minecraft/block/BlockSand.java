// Stand-in for Minecraft: sand.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSand extends Block {
	public BlockSand() { super(Material.SAND); }
}
