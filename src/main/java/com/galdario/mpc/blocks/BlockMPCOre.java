/*
 * Defines a stone ore block with hardness 2.5 that needs a level-one pickaxe and is named after
 * the given ore.
 */
package com.galdario.mpc.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockMPCOre
		extends Block
{
	public BlockMPCOre(String ore)
	{
		super(Material.field_151576_e);
		func_149711_c(2.5F);
		setHarvestLevel("pickaxe", 1);
		func_149663_c(ore + "_ore");
	}
}
