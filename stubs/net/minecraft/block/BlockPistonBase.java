// Stand-in for Minecraft: piston.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPistonBase extends Block {
	public BlockPistonBase() { super(Material.field_151576_e); }
}
