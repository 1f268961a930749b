/*
 * Default proxy: both lifecycle hooks do nothing, and the shift check always returns true.
 */
package com.galdario.mpc.proxy;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class CommonProxy
{
	public void preInit(ASMDataTable table)
	{
	}

	public void init()
	{
	}
	
	public boolean isShiftKeyDown_forTooltip()
	{
		return true;
	}
}
