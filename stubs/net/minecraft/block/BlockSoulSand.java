// Stand-in for Minecraft: soul sand.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSoulSand extends Block {
	public BlockSoulSand() { super(Material.SAND); }
}
