/*
 * Runs tick from func_73660_a only after at least 50 ms of wall-clock time since lastTick, or when
 * lastTick lies in the future, then records the time; other calls go to illegalTick.
 */
package com.galdario.mpc.api.tile;

import net.minecraft.util.ITickable;

public interface ISystemTimeTickable extends ITickable
{
	TimeContainer getContainer();
	
	@Override
	default void func_73660_a()
	{
		if(getContainer().shouldUpdate())
		{
			tick();
			getContainer().lastTick = System.currentTimeMillis();
		} else
			illegalTick();
	}
	
	void tick();
	
	default void illegalTick()
	{
	}
	
	public static class TimeContainer
	{
		private long lastTick;
		
		private boolean shouldUpdate()
		{
			return lastTick > System.currentTimeMillis() || (System.currentTimeMillis() - lastTick) >= 50L;
		}
	}
}
