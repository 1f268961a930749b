package com.galdario.mpc.api.armor;

import com.galdario.hammercore.utils.match.item.ItemContainer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each armor piece with the two figures it was registered with, in order of registration.
 */
public class ElectrialConductorArmorRegistry
{
	public static final Map<ItemContainer, float[]> ENTRIES = new LinkedHashMap<>();
	
	public static void addEntry(ItemContainer container, float a, float b)
	{
		ENTRIES.put(container, new float[] { a, b });
	}
}
