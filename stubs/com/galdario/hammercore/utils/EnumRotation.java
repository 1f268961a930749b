// Stand-in for HammerCore: four horizontal rotations and facing properties.
package com.galdario.hammercore.utils;

import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

public enum EnumRotation implements IStringSerializable
{
	SOUTH, NORTH, EAST, WEST;

	public static final PropertyEnum<EnumRotation> FACING = PropertyEnum.func_177709_a("facing", EnumRotation.class);
	public static final PropertyDirection EFACING = PropertyDirection.create("efacing");

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase();
	}
}
