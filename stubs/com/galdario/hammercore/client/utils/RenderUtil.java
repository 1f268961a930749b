// Stand-in for HammerCore: GUI drawing (does nothing; the atlas sprites drawn are recorded).
package com.galdario.hammercore.client.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class RenderUtil
{
	public static final List<TextureAtlasSprite> drawnSprites = new ArrayList<>();

	public static void drawTexturedModalRect(double x, double y, double u, double v, double width, double height)
	{
	}

	public static void drawTexturedModalRect(double x, double y, TextureAtlasSprite sprite, double width, double height)
	{
		drawnSprites.add(sprite);
	}
}
