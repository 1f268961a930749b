/*
 * Draws a wire part like other multiparts, passing the wire's facing so the model can lie on that
 * face.
 */
package com.galdario.mpc.client.render;

import com.galdario.hammercore.client.renderer.IMultipartRender;
import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.galdario.mpc.client.model.ModelWire;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Serves every wire class marked with SetupWireRender; each wire brings its own texture.
 */
public class RenderWire implements IMultipartRender<MultipartAmpereWireBase>
{
	private final ModelWire wire = new ModelWire();
	
	@Override
	public void renderMultipartAt(MultipartAmpereWireBase part, double x, double y, double z, float partialTicks, ResourceLocation destroyStage)
	{
		RenderMPC.push(x, y, z);
		RenderMPC.model(wire.getTexture(part));
		wire.render(null, 0, 0, 0, 0, 0, RenderMPC.SCALE, part, part.facing);
		// Closes the matrix opened by RenderMPC.push; without it the translation and flip would
		// leak into later draws.
		GL11.glPopMatrix();
	}
}
