/*
 * Builds a water wheel model from sixteen parts, each with 14 as its first size argument. Four of
 * the parts are tilted by plus or minus pi/4 radians. Drawing wraps all parts in one GL matrix
 * push and pop. Inside it, a translate, a non-uniform scale and a 90 degree turn about the Z axis
 * apply alike to every part. The inherited draw is not called.
 */
package com.galdario.mpc.client.model;

import com.galdario.hammercore.client.model.ModelSimple;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelWaterWheel extends ModelSimple<Object>
{
	public ModelRenderer shape2;
	public ModelRenderer shape3;
	public ModelRenderer shape4;
	public ModelRenderer shape5;
	/**
	 * Created in the field initializer rather than the constructor. Initializers run right after
	 * the super call, so shape6 already exists when the constructor body first uses it.
	 */
	public ModelRenderer shape6 = new ModelRenderer(this, 0, 2);
	public ModelRenderer shape6_1;
	public ModelRenderer shape9;
	public ModelRenderer shape9_1;
	public ModelRenderer shape12;
	public ModelRenderer shape12_1;
	public ModelRenderer shape14;
	public ModelRenderer shape14_1;
	public ModelRenderer shape14_2;
	public ModelRenderer shape14_3;
	public ModelRenderer shape14_4;
	public ModelRenderer shape14_5;

	public ModelWaterWheel()
	{
		super(128, 64, new ResourceLocation("mpc", "textures/models/water_wheel.png"));
		this.shape6.func_78793_a(-7.0F, -1.5F, -1.5F);
		this.shape6.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 3, 0.0F);
		this.shape9_1 = new ModelRenderer(this, 97, 5);
		this.shape9_1.func_78793_a(-7.0F, -0.5F, -2.5F);
		this.shape9_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 3, 1, 0.0F);
		this.shape14 = new ModelRenderer(this, 60, 6);
		this.shape14.func_78793_a(-7.0F, 0.5F, -7.5F);
		this.shape14.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 5, 0.0F);
		this.shape14_2 = new ModelRenderer(this, 38, 12);
		this.shape14_2.func_78793_a(-7.0F, 5.9F, -5.5F);
		this.shape14_2.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 5, 0.0F);
		// 0.7853982 is pi/4, or 45 degrees. shape14_2 and shape14_5 get +pi/4, shape14_3 and
		// shape14_4 get -pi/4, and the other parts stay unrotated.
		setRotateAngle(this.shape14_2, 0.7853982F, 0.0F, 0.0F);
		this.shape2 = new ModelRenderer(this, 0, 0);
		this.shape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shape2.func_78790_a(-7.0F, -1.0F, 1.0F, 14, 1, 1, 0.0F);
		this.shape12_1 = new ModelRenderer(this, 30, 6);
		this.shape12_1.func_78793_a(-7.0F, 3.5F, -0.5F);
		this.shape12_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 5, 1, 0.0F);
		this.shape14_5 = new ModelRenderer(this, 38, 18);
		this.shape14_5.func_78793_a(-7.0F, -1.0F, 1.3F);
		this.shape14_5.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 5, 0.0F);
		setRotateAngle(this.shape14_5, 0.7853982F, 0.0F, 0.0F);
		this.shape14_1 = new ModelRenderer(this, 0, 12);
		this.shape14_1.func_78793_a(-7.0F, 0.5F, 2.5F);
		this.shape14_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 5, 0.0F);
		this.shape5 = new ModelRenderer(this, 90, 0);
		this.shape5.func_78793_a(-7.0F, 2.0F, -2.0F);
		this.shape5.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 1, 0.0F);
		this.shape12 = new ModelRenderer(this, 0, 6);
		this.shape12.func_78793_a(-7.0F, -6.5F, -0.5F);
		this.shape12.func_78790_a(0.0F, 0.0F, 0.0F, 14, 5, 1, 0.0F);
		this.shape14_4 = new ModelRenderer(this, 0, 18);
		this.shape14_4.func_78793_a(-7.0F, -4.6F, -4.8F);
		this.shape14_4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 5, 0.0F);
		setRotateAngle(this.shape14_4, -0.7853982F, 0.0F, 0.0F);
		this.shape9 = new ModelRenderer(this, 68, 2);
		this.shape9.func_78793_a(-7.0F, -0.5F, 1.5F);
		this.shape9.func_78790_a(0.0F, 0.0F, 0.0F, 14, 3, 1, 0.0F);
		this.shape3 = new ModelRenderer(this, 30, 0);
		this.shape3.func_78793_a(-7.0F, -1.0F, -2.0F);
		this.shape3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 1, 0.0F);
		this.shape4 = new ModelRenderer(this, 60, 0);
		this.shape4.func_78793_a(-7.0F, 2.0F, 1.0F);
		this.shape4.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 1, 0.0F);
		this.shape6_1 = new ModelRenderer(this, 34, 2);
		this.shape6_1.func_78793_a(-7.0F, 2.5F, -1.5F);
		this.shape6_1.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 3, 0.0F);
		this.shape14_3 = new ModelRenderer(this, 76, 12);
		this.shape14_3.func_78793_a(-7.0F, 2.4F, 2.0F);
		this.shape14_3.func_78790_a(0.0F, 0.0F, 0.0F, 14, 1, 5, 0.0F);
		setRotateAngle(this.shape14_3, -0.7853982F, 0.0F, 0.0F);
	}

	/**
	 * Unlike the crank model, this override calls neither the inherited draw nor
	 * setRotationAngles; it only applies fixed GL transforms and renders the parts.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Matched by the pop after the last part, so the translate, scale and rotation stay local
		// to this wheel and do not affect anything rendered afterwards.
		GL11.glPushMatrix();
		GL11.glTranslated(0.075, 1, 0);
		GL11.glScaled(1.25, 1.1427, 1.25);
		// GL applies these to each vertex in reverse order: rotate first, then scale, then
		// translate. A point at (1, 0, 0) turns to (0, 1, 0), scales to (0, 1.1427, 0) and ends at
		// (0.075, 2.1427, 0). The parts' long x axis therefore ends up along y, stretched by the
		// 1.1427 factor.
		GL11.glRotated(90, 0, 0, 1);
		this.shape6.func_78785_a(scale);
		this.shape9_1.func_78785_a(scale);
		this.shape14.func_78785_a(scale);
		this.shape14_2.func_78785_a(scale);
		this.shape2.func_78785_a(scale);
		this.shape12_1.func_78785_a(scale);
		this.shape14_5.func_78785_a(scale);
		this.shape14_1.func_78785_a(scale);
		this.shape5.func_78785_a(scale);
		this.shape12.func_78785_a(scale);
		this.shape14_4.func_78785_a(scale);
		this.shape9.func_78785_a(scale);
		this.shape3.func_78785_a(scale);
		this.shape4.func_78785_a(scale);
		this.shape6_1.func_78785_a(scale);
		this.shape14_3.func_78785_a(scale);
		GL11.glPopMatrix();
	}
}
