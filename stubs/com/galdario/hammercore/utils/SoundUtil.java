// Stand-in for HammerCore: sound playing (does nothing).
package com.galdario.hammercore.utils;

import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Both overloads ignore their arguments and play no sound, unlike HammerCore, where they play the
 * named sound at the given place.
 */
public class SoundUtil
{
	public static void playSoundEffect(WorldLocation loc, String sound, float volume, float pitch, SoundCategory category)
	{
	}

	public static void playSoundEffect(World world, String sound, double x, double y, double z, float volume, float pitch, SoundCategory category)
	{
	}
}
