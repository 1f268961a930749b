// Stand-in for HammerCore: one manual entry.
package com.galdario.hammercore.bookAPI.fancy;

import net.minecraft.item.ItemStack;

public class ManualEntry
{
	public final String key, category;
	public final int col, row;
	public final ItemStack icon;
	public ManualPage[] pages = new ManualPage[0];
	public String[] parents = new String[0];
	public eEntryShape shape = eEntryShape.SQUARE;

	public ManualEntry(String key, String category, int col, int row, ItemStack icon)
	{
		this.key = key;
		this.category = category;
		this.col = col;
		this.row = row;
		this.icon = icon;
	}

	public String getName()
	{
		return key;
	}

	public String getText()
	{
		return "";
	}

	public ManualEntry setPages(ManualPage... pages)
	{
		this.pages = pages;
		return this;
	}

	public ManualEntry setParents(String... parents)
	{
		this.parents = parents;
		return this;
	}

	public ManualEntry setShape(eEntryShape shape)
	{
		this.shape = shape;
		return this;
	}

	public void registerEntry()
	{
		ManualCategories.ENTRIES.put(key, this);
	}

	public enum eEntryShape
	{
		SQUARE, ROUND, HEX
	}
}
