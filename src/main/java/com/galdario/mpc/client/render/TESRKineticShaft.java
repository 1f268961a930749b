package com.galdario.mpc.client.render;

import com.galdario.mpc.blocks.kinetic.BlockKineticShaft;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticShaft;
import com.galdario.mpc.client.model.ModelWaterWheel;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing.Axis;

import org.lwjgl.opengl.GL11;

/**
 * Draws the water wheel of a shaft fitted with one, turning about the shaft's axis.
 */
public class TESRKineticShaft extends TileEntitySpecialRenderer<TileKineticShaft>
{
	private final ModelWaterWheel wheel = new ModelWaterWheel();
	
	@Override
	public void render(TileKineticShaft tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		if(tile.module != TileKineticShaft.EnumShaftModule.WATER_WHEEL)
			return;
		Axis axis = tile.func_145831_w().func_180495_p(tile.func_174877_v()).func_177229_b(BlockKineticShaft.DIR);
		RenderMPC.push(x, y, z);
		// The wheel's axle lies along model y; it is laid along the shaft, then spun about it.
		if(axis == Axis.X)
			GL11.glRotated(90, 0, 0, 1);
		if(axis == Axis.Z)
			GL11.glRotated(90, 1, 0, 0);
		GL11.glRotated(tile.rotation, 0, 1, 0);
		RenderMPC.model(wheel.getTexture(tile));
		wheel.func_78088_a(null, 0, 0, 0, 0, 0, RenderMPC.SCALE);
		GL11.glPopMatrix();
	}
}
