// Stand-in for HammerCore: a model with its texture.
package com.galdario.hammercore.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

public class ModelSimple<T> extends ModelBase
{
	public final ResourceLocation texture;

	public ModelSimple(int textureWidth, int textureHeight, ResourceLocation texture)
	{
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.texture = texture;
	}

	public ModelSimple(int textureWidth, int textureHeight, String texture)
	{
		this(textureWidth, textureHeight, new ResourceLocation(texture));
	}

	public void setRotateAngle(ModelRenderer renderer, float x, float y, float z)
	{
		renderer.rotateAngleX = x;
		renderer.rotateAngleY = y;
		renderer.rotateAngleZ = z;
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, null);
	}

	public ResourceLocation getTexture(T t)
	{
		return texture;
	}
}
