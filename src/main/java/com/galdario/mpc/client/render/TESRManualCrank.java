/*
 * Draws the crank turned about the vertical axis by its stored angle. The turn comes after push
 * and before model, so it pivots on the block centre.
 */
package com.galdario.mpc.client.render;

import com.galdario.mpc.blocks.kinetic.tile.TileManualCrank;
import com.galdario.mpc.client.model.ModelManualCrank;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

import org.lwjgl.opengl.GL11;

public class TESRManualCrank extends TileEntitySpecialRenderer<TileManualCrank>
{
	private final ModelManualCrank crank = new ModelManualCrank();
	
	@Override
	public void render(TileManualCrank tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		RenderMPC.push(x, y, z);
		GL11.glRotated(tile.rotation, 0, 1, 0);
		RenderMPC.model(crank.getTexture(tile));
		crank.func_78088_a(null, 0, 0, 0, 0, 0, RenderMPC.SCALE);
		GL11.glPopMatrix();
	}
}
