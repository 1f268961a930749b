// Stand-in for HammerCore: colour packing.
package com.galdario.hammercore.utils.color;

public class ColorHelper
{
	public static int packRGB(float r, float g, float b)
	{
		return (int) (r * 255F) << 16 | (int) (g * 255F) << 8 | (int) (b * 255F);
	}
}
