package com.galdario.mpc.utils;

import java.util.Random;

/**
 * A colour that jumps to a new random one once per period; each channel stays within the
 * brightness range.
 */
public class ColorPump
{
	private final Random rand = new Random();
	private final long period;
	private int min = 0, max = 255, color;
	private long last;
	
	public ColorPump(long periodMs)
	{
		this.period = periodMs;
	}
	
	public ColorPump setBrightnessRange(int min, int max)
	{
		this.min = min;
		this.max = max;
		return this;
	}
	
	public int get()
	{
		long now = System.currentTimeMillis();
		if(now - last >= period || now < last)
		{
			last = now;
			color = channel() << 16 | channel() << 8 | channel();
		}
		return color;
	}
	
	private int channel()
	{
		return min + rand.nextInt(max - min + 1);
	}
}
