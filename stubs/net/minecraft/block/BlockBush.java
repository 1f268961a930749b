// Stand-in for Minecraft: small plant.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBush extends Block {
	public BlockBush() { super(Material.PLANTS); }
}
