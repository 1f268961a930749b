// Stand-in for HammerCore: GUI drawing (does nothing).
package com.galdario.hammercore.client.utils;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class RenderUtil
{
	public static void drawTexturedModalRect(double x, double y, double u, double v, double width, double height)
	{
	}

	public static void drawTexturedModalRect(double x, double y, TextureAtlasSprite sprite, double width, double height)
	{
	}
}
