// Stand-in for Minecraft: planks and the wood kinds.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IStringSerializable;

public class BlockPlanks extends Block {
	public BlockPlanks() { super(Material.field_151575_d); }

	public enum EnumType implements IStringSerializable {
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
