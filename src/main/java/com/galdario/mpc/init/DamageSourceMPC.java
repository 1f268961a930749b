/*
 * Holds the damage source named steam_grinder for the mod's code to share.
 */
package com.galdario.mpc.init;

import net.minecraft.util.DamageSource;

public class DamageSourceMPC
{
	public static final DamageSource STEAM_GRINDER = new DamageSource("steam_grinder");
}
