/*
 * Draws a steam pipe as a central cube plus one arm for each connected side. render always draws
 * Core, then asks hasConnection about each of the six directions, but only when the pipe is a
 * MultipartSignature with a non-null owner; otherwise only the core appears. hasConnection reads
 * two kinds of part from the owner: the main pipe at MAIN_POS and a separate connection part at
 * the position for that side.
 */
package com.galdario.mpc.client.model;

import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.client.model.ModelSimple;
import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.api.tile.ISteamAcceptor;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;
import com.galdario.mpc.items.multipart.MultipartSteamPipeConnection;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class ModelSteamPipe extends ModelSimple<Object>
{
	ModelRenderer Core;
	ModelRenderer CoreDown;
	ModelRenderer CoreUp;
	ModelRenderer CoreFront;
	ModelRenderer CoreBack;
	ModelRenderer CoreLeft;
	ModelRenderer CoreRight;
	
	public ModelSteamPipe()
	{
		super(64, 64, new ResourceLocation("mpc", "textures/blocks/steam/pipe_model.png"));
		
		Core = new ModelRenderer(this, 0, 0);
		Core.func_78789_a(0F, 0F, 0F, 8, 8, 8);
		Core.func_78793_a(-4F, 12F, -4F);
		Core.func_78787_b(64, 64);
		Core.field_78809_i = true;
		setRotateAngle(Core, 0F, 0F, 0F);
		
		CoreDown = new ModelRenderer(this, 0, 22);
		CoreDown.func_78789_a(0F, 0F, 0F, 8, 4, 8);
		CoreDown.func_78793_a(-4F, 20F, -4F);
		CoreDown.func_78787_b(64, 64);
		CoreDown.field_78809_i = true;
		setRotateAngle(CoreDown, 0F, 0F, 0F);
		
		CoreUp = new ModelRenderer(this, 25, 17);
		CoreUp.func_78789_a(0F, 0F, 0F, 8, 4, 8);
		CoreUp.func_78793_a(-4F, 8F, -4F);
		CoreUp.func_78787_b(64, 64);
		CoreUp.field_78809_i = true;
		setRotateAngle(CoreUp, 0F, 0F, 0F);
		
		CoreFront = new ModelRenderer(this, 0, 36);
		CoreFront.func_78789_a(0F, 0F, 0F, 8, 8, 4);
		CoreFront.func_78793_a(-4F, 12F, -8F);
		CoreFront.func_78787_b(64, 64);
		CoreFront.field_78809_i = true;
		setRotateAngle(CoreFront, 0F, 0F, 0F);
		
		CoreBack = new ModelRenderer(this, 0, 49);
		CoreBack.func_78789_a(0F, 0F, 0F, 8, 8, 4);
		CoreBack.func_78793_a(-4F, 12F, 4F);
		CoreBack.func_78787_b(64, 64);
		CoreBack.field_78809_i = true;
		setRotateAngle(CoreBack, 0F, 0F, 0F);
		
		CoreLeft = new ModelRenderer(this, 26, 48);
		CoreLeft.func_78789_a(0F, 0F, 0F, 4, 8, 8);
		CoreLeft.func_78793_a(4F, 12F, -4F);
		CoreLeft.func_78787_b(64, 64);
		CoreLeft.field_78809_i = true;
		setRotateAngle(CoreLeft, 0F, 0F, 0F);
		
		CoreRight = new ModelRenderer(this, 26, 32);
		CoreRight.func_78789_a(0F, 0F, 0F, 4, 8, 8);
		CoreRight.func_78793_a(-8F, 12F, -4F);
		CoreRight.func_78787_b(64, 64);
		CoreRight.field_78809_i = true;
		setRotateAngle(CoreRight, 0F, 0F, 0F);
		
	}
	
	/**
	 * Takes the pipe as an extra argument. The first seven arguments are handed unchanged to the
	 * inherited draw and to setRotationAngles.
	 */
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, ISteamAcceptor pipe)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		Core.func_78785_a(scale);
		
		if(pipe instanceof MultipartSignature)
		{
			MultipartSignature s = (MultipartSignature) pipe;
			TileMultipart tmp;
			// With no owner the arm checks are skipped, since hasConnection needs the owner to
			// look up parts.
			if((tmp = s.getOwner()) != null)
			{
				if(hasConnection(tmp, EnumFacing.DOWN))
					CoreDown.func_78785_a(scale);
				if(hasConnection(tmp, EnumFacing.UP))
					CoreUp.func_78785_a(scale);
				
				// NORTH draws CoreFront, placed at z -8, and SOUTH draws CoreBack at z 4. WEST
				// draws CoreLeft, which sits at x 4, and EAST draws CoreRight at x -8.
				if(hasConnection(tmp, EnumFacing.NORTH))
					CoreFront.func_78785_a(scale);
				if(hasConnection(tmp, EnumFacing.SOUTH))
					CoreBack.func_78785_a(scale);
				if(hasConnection(tmp, EnumFacing.WEST))
					CoreLeft.func_78785_a(scale);
				if(hasConnection(tmp, EnumFacing.EAST))
					CoreRight.func_78785_a(scale);
			}
		}
	}
	
	/**
	 * A side counts as connected when the main pipe part exists and reports that side. It also
	 * counts when a MultipartSteamPipeConnection occupies the position for that side. Without a
	 * main pipe, only the second test applies; for example, a lone connection part at the north
	 * position still shows CoreFront.
	 */
	public boolean hasConnection(TileMultipart tmp, EnumFacing side)
	{
		MultipartSteamPipe sign = WorldUtil.cast(tmp.getSignature(MultipartSteamPipe.MAIN_POS), MultipartSteamPipe.class);
		if(sign != null)
			return sign.hasConnection(side) || tmp.getSignature(MultipartSteamPipeConnection.getPosition(side)) instanceof MultipartSteamPipeConnection;
		return tmp.getSignature(MultipartSteamPipeConnection.getPosition(side)) instanceof MultipartSteamPipeConnection;
	}
	
}
