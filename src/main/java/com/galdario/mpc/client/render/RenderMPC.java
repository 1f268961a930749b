package com.galdario.mpc.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Placement shared by the mod's renderers: push() moves to the block centre, where a renderer
 * may turn the model; model() binds the texture and maps model space (y down, x mirrored, 16
 * units a block) onto the block. Each push() is closed with GL11.glPopMatrix().
 */
public class RenderMPC
{
	public static final float SCALE = 0.0625F;
	
	public static void push(double x, double y, double z)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
	}
	
	public static void model(ResourceLocation texture)
	{
		Minecraft.getMinecraft().func_110434_K().func_110577_a(texture);
		GL11.glTranslated(0, 1, 0);
		GL11.glRotated(180, 0, 0, 1);
	}
}
