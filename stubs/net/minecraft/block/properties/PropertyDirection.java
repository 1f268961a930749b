// Stand-in for Minecraft: facing property.
package net.minecraft.block.properties;

import java.util.Arrays;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
	protected PropertyDirection(String name) { super(name, Arrays.asList(EnumFacing.VALUES)); }

	// all six facings
	public static PropertyDirection create(String name) { return new PropertyDirection(name); }
}
