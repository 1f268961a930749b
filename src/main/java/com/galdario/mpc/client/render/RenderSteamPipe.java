/*
 * Draws a steam pipe part at its block: it moves to the centre, binds the part's texture, flips
 * into model space, renders at 1/16 scale, then pops the matrix that push opened.
 */
package com.galdario.mpc.client.render;

import com.galdario.hammercore.client.renderer.IMultipartRender;
import com.galdario.mpc.client.model.ModelSteamPipe;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderSteamPipe implements IMultipartRender<MultipartSteamPipe>
{
	private final ModelSteamPipe pipe = new ModelSteamPipe();
	
	@Override
	public void renderMultipartAt(MultipartSteamPipe part, double x, double y, double z, float partialTicks, ResourceLocation destroyStage)
	{
		RenderMPC.push(x, y, z);
		RenderMPC.model(pipe.getTexture(part));
		pipe.render(null, 0, 0, 0, 0, 0, RenderMPC.SCALE, part);
		GL11.glPopMatrix();
	}
}
