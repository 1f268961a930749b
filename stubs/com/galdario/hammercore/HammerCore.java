// Stand-in for HammerCore: loads the annotated plugins at start.
package com.galdario.hammercore;

import com.galdario.hammercore.api.mhb.ICubeManager;
import com.galdario.hammercore.api.mhb.IRayRegistry;
import com.galdario.hammercore.api.mhb.RaytracePlugin;
import com.galdario.hammercore.utils.recipes.helper.RecipeRegistry;
import com.galdario.hammercore.utils.recipes.helper.RegisterRecipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class HammerCore
{
	public static final Map<Block, ICubeManager> CUBE_MANAGERS = new HashMap<>();

	public static void loadPlugins(ASMDataTable table)
	{
		for(Object o : create(table, RegisterRecipes.class))
		{
			((RecipeRegistry) o).smelting();
			((RecipeRegistry) o).crafting();
		}
		for(Object o : create(table, RaytracePlugin.class))
			((IRayRegistry) o).registerCubes(CUBE_MANAGERS::put);
	}

	private static List<Object> create(ASMDataTable table, Class<?> annotation)
	{
		List<Object> list = new ArrayList<>();
		for(ASMDataTable.ASMData data : table.getAll(annotation.getName()))
			try
			{
				list.add(Class.forName(data.getClassName()).newInstance());
			} catch(ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		return list;
	}
}
