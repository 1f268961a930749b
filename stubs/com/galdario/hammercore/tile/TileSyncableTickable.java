// Stand-in for HammerCore: a synced tile that ticks.
package com.galdario.hammercore.tile;

import net.minecraft.util.ITickable;

public abstract class TileSyncableTickable extends TileSyncable implements ITickable
{
	public int ticksExisted;

	public abstract void tick();

	@Override
	public void func_73660_a()
	{
		ticksExisted++;
		tick();
	}
}
