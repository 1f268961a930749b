// Stand-in for Minecraft: fire, keeping how burnable each block is.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.block.material.Material;

public class BlockFire extends Block {
	public final Map<Block, Integer> encouragements = new IdentityHashMap<>(), flammabilities = new IdentityHashMap<>();

	public BlockFire() { super(Material.FIRE); }

	public void func_180686_a(Block block, int encouragement, int flammability) {
		encouragements.put(block, encouragement);
		flammabilities.put(block, flammability);
	}
}
