// Stand-in for Forge: the block and item registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
	/**
	 * Adding a block updates no vanilla lookup here, unlike Forge's block registry.
	 */
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block::getRegistryName, (k, b) -> {});
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item::getRegistryName, Item.field_150901_e::putObject);
}
