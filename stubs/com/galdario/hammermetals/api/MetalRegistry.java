// Stand-in for HammerMetals: each metal's blocks, made when first asked for.
package com.galdario.hammermetals.api;

import com.galdario.hammermetals.api.parts.EnumBlockMetalPart;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class MetalRegistry
{
	private static final Map<String, Map<EnumBlockMetalPart, Block>> METALS = new HashMap<>();

	public static Map<EnumBlockMetalPart, Block> getMetal(String name)
	{
		return METALS.computeIfAbsent(name, n ->
		{
			Map<EnumBlockMetalPart, Block> parts = new EnumMap<>(EnumBlockMetalPart.class);
			for(EnumBlockMetalPart part : EnumBlockMetalPart.values())
				parts.put(part, part.create(n));
			return parts;
		});
	}
}
