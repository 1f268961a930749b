// Stand-in for HammerMetals: the block shapes made of a metal.
package com.galdario.hammermetals.api.parts;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public enum EnumBlockMetalPart
{
	CASING;

	public Block create(String metal)
	{
		String name = metal + "_" + name().toLowerCase();
		Block block = new Block(Material.field_151573_f).func_149711_c(5F).func_149663_c(name);
		block.setRegistryName("hammermetals", name);
		ForgeRegistries.BLOCKS.register(block);
		Item item = Item.func_150898_a(block);
		item.setRegistryName("hammermetals", name);
		ForgeRegistries.ITEMS.register(item);
		return block;
	}
}
