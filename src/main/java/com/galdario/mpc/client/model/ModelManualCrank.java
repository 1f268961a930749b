/*
 * Builds and draws a two-part crank model whose parts use a 64 by 32 texture from the mpc models
 * folder. Drawing runs the inherited draw with the same arguments, then setRotationAngles, then
 * both parts at the given scale.
 */
package com.galdario.mpc.client.model;

import com.galdario.hammercore.client.model.ModelSimple;
import com.galdario.mpc.blocks.kinetic.tile.TileManualCrank;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class ModelManualCrank extends ModelSimple<TileManualCrank>
{
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	
	public ModelManualCrank()
	{
		// The 64 by 32 size passed here matches the size given to each part below, so texture
		// offsets such as 0, 11 for Shape2 index the same sheet.
		super(64, 32, new ResourceLocation("mpc", "textures/models/manual_crank.png"));
		
		Shape1 = new ModelRenderer(this, 0, 0);
		Shape1.func_78789_a(0F, 0F, 0F, 2, 8, 2);
		Shape1.func_78793_a(-1F, 16F, -1F);
		Shape1.func_78787_b(64, 32);
		Shape1.field_78809_i = true;
		setRotateAngle(Shape1, 0F, 0F, 0F);
		
		Shape2 = new ModelRenderer(this, 0, 11);
		Shape2.func_78789_a(0F, 0F, 0F, 2, 2, 6);
		Shape2.func_78793_a(-1F, 16F, -7F);
		Shape2.func_78787_b(64, 32);
		Shape2.field_78809_i = true;
		setRotateAngle(Shape2, 0F, 0F, 0F);
		
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Angles are updated before either part is drawn, so both parts render with this call's
		// values.
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		Shape1.func_78785_a(scale);
		Shape2.func_78785_a(scale);
	}
	
}
