// Stand-in for Minecraft: planks and the wood kinds.
package net.minecraft.block;

import net.minecraft.util.IStringSerializable;

public class BlockPlanks {
	public enum EnumType implements IStringSerializable {
		BIRCH;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
