package com.galdario.mpc.utils;

import java.util.Arrays;
import java.util.Random;

/**
 * A size x size ARGB picture of a cut gem: an octagon whose corner cut and width come from the
 * seed, its centre table lit, its facets lit from the top left and its rim dark, transparent around.
 */
public class GemImage
{
	private final int[] pixels;
	
	public GemImage(byte[] seed, int baseColor, int size)
	{
		Random rand = new Random(Arrays.hashCode(seed));
		pixels = new int[size * size];
		double c = (size - 1) / 2D, r = size / 2D - 1 - rand.nextInt(Math.max(1, size / 8)), cut = r * (0.5 + rand.nextDouble() * 0.5);
		for(int y = 0; y < size; ++y)
			for(int x = 0; x < size; ++x)
			{
				double dx = Math.abs(x - c), dy = Math.abs(y - c);
				if(dx > r || dy > r || dx + dy > 2 * r - cut)
					continue;
				double light = 1 - (x + y - 2 * c) / (4 * r);
				if(dx > r - 1 || dy > r - 1 || dx + dy > 2 * r - cut - 1)
					light = 0.6;
				else if(dx + dy < r * 0.6)
					light = 1.3;
				light += (rand.nextDouble() - 0.5) * 0.1;
				int rgb = 0xFF000000;
				for(int shift = 0; shift < 24; shift += 8)
					rgb |= Math.min(255, (int) (((baseColor >> shift) & 0xFF) * light)) << shift;
				pixels[y * size + x] = rgb;
			}
	}
	
	public int[] getPixelData()
	{
		return pixels;
	}
}
