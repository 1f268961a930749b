/*
 * Supplies item tint colors for multi-material stacks. Uranium ingots pulse in green, cesium dust
 * pulses between light gray and white, and nano circuits take a cycling color from a ColorPump on
 * tint layer 1. Any other material returns -1.
 */
package com.galdario.mpc.client.color.items;

import com.galdario.hammercore.utils.color.ColorHelper;
import com.galdario.mpc.items.ItemMultiMaterial;
import com.galdario.mpc.utils.ColorPump;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;

public class MultiMaterialItemHandler implements IItemColor
{
	/**
	 * One pump is shared by every nano circuit stack, so all of them show the same color at the
	 * same moment.
	 */
	private final ColorPump nanoCircuitColors = new ColorPump(250L).setBrightnessRange(64, 255);
	
	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		if(ItemMultiMaterial.EnumMultiMaterialType.URANIUM_INGOT.isThisMaterial(stack))
		{
			double del = 2000;
			// Triangle wave over a 2000 ms period: a phase of 1500 gives g = 0.75, which folds to
			// 0.25 and doubles to 0.5, so green becomes round(27.5) = 28 and the green channel is
			// 228.
			double g = (stack.hashCode() + System.currentTimeMillis()) % (long) del / del;
			if(g > 0.5) g = 1D - g;
			g *= 2;
			int green = (int) Math.round(g * 55);
			return 100 << 16 | (200 + green) << 8 | 100;
		} else if(ItemMultiMaterial.EnumMultiMaterialType.CESIUM_DUST.isThisMaterial(stack))
		{
			double del = 8000;
			double g = (stack.hashCode() + System.currentTimeMillis()) % (long) del / del;
			if(g > 0.5) g = 1D - g;
			g *= 2;
			float rgb = (float) g;
			// Maps g from 0..1 onto 0.8..1.0, so the gray never falls below 80 percent.
			rgb = .8F + rgb * 0.2F;
			return ColorHelper.packRGB(rgb, rgb, rgb);
		} else if(ItemMultiMaterial.EnumMultiMaterialType.CIRCUIT_NANO.isThisMaterial(stack))
			return tintIndex == 1 ? nanoCircuitColors.get() : 0xffffff;
		return -1;
	}
}
