// Stand-in for HammerCore: the manual's categories and entries.
package com.galdario.hammercore.bookAPI.fancy;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ManualCategories
{
	public static final Map<String, ResourceLocation[]> CATEGORIES = new LinkedHashMap<>();
	public static final Map<String, ManualEntry> ENTRIES = new LinkedHashMap<>();

	public static void registerCategory(String key, ResourceLocation icon, ResourceLocation background)
	{
		CATEGORIES.put(key, new ResourceLocation[] { icon, background });
	}
}
