/*
 * Draws a flat wire lying against one face of its block, with a center piece always and an arm
 * toward each neighbor the wire connects to. The facing argument picks the face. Each case first
 * re-orients the model with GL rotations and translations, then remaps which connection side each
 * arm answers to. An arm therefore follows the rotated axis rather than its own name. The texture
 * comes from each wire part's getModel, through getTexture.
 */
package com.galdario.mpc.client.model;

import com.galdario.hammercore.client.model.ModelSimple;
import com.galdario.mpc.api.IWire;
import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelWire extends ModelSimple<MultipartAmpereWireBase>
{
	ModelRenderer North;
	ModelRenderer South;
	ModelRenderer Center;
	ModelRenderer East;
	ModelRenderer West;
	
	public ModelWire()
	{
		super(64, 32, "null");
		
		North = new ModelRenderer(this, 0, 0);
		North.func_78789_a(0F, 0F, 0F, 4, 3, 6);
		North.func_78793_a(-2F, 21.5F, -8F);
		North.func_78787_b(64, 32);
		North.field_78809_i = true;
		setRotateAngle(North, 0F, 0F, 0F);
		
		South = new ModelRenderer(this, 0, 10);
		South.func_78789_a(0F, 0F, 0F, 4, 3, 6);
		South.func_78793_a(-2F, 21.5F, 2F);
		South.func_78787_b(64, 32);
		South.field_78809_i = true;
		setRotateAngle(South, 0F, 0F, 0F);
		
		Center = new ModelRenderer(this, 0, 21);
		Center.func_78789_a(0F, 0F, 0F, 4, 3, 4);
		Center.func_78793_a(-2F, 21.5F, -2F);
		Center.func_78787_b(64, 32);
		Center.field_78809_i = true;
		setRotateAngle(Center, 0F, 0F, 0F);
		
		East = new ModelRenderer(this, 21, 0);
		East.func_78789_a(0F, 0F, 0F, 6, 3, 4);
		East.func_78793_a(-8F, 21.5F, -2F);
		East.func_78787_b(64, 32);
		East.field_78809_i = true;
		setRotateAngle(East, 0F, 0F, 0F);
		
		West = new ModelRenderer(this, 21, 8);
		West.func_78789_a(0F, 0F, 0F, 6, 3, 4);
		West.func_78793_a(2F, 21.5F, -2F);
		West.func_78787_b(64, 32);
		West.field_78809_i = true;
		setRotateAngle(West, 0F, 0F, 0F);
		
	}
	
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, IWire connectable, EnumFacing facing)
	{
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, null);
		// Paired with the pop after the switch, which runs for every facing that reaches the
		// switch, including the default case.
		GL11.glPushMatrix();
		// A null facing throws NullPointerException here, as switching on a null enum does in
		// Java.
		switch(facing)
		{
		// DOWN is the model's own pose: there is no transform, and each arm answers to the side it
		// is named for.
		case DOWN:
			if(connectable.doesConnectTo(EnumFacing.NORTH))
				North.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.SOUTH))
				South.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.EAST))
				East.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.WEST))
				West.func_78785_a(scale);
			Center.func_78785_a(scale);
			break;
		// Applied to vertices in reverse order: translate by -2 in y, then the Y turn, then the Z
		// turn. Together they map (x, y, z) to (x, 2 - y, -z). x is kept and z is mirrored, so the
		// North arm at z -8 lands at z 8. That is why North serves a SOUTH connection and South
		// serves NORTH.
		case UP:
			GL11.glRotated(180, 0, 0, 1);
			GL11.glRotated(180, 0, 1, 0);
			GL11.glTranslated(0, -2, 0);
			if(connectable.doesConnectTo(EnumFacing.SOUTH))
				North.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.NORTH))
				South.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.EAST))
				East.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.WEST))
				West.func_78785_a(scale);
			Center.func_78785_a(scale);
			break;
		// The quarter turn about X moves the model's z axis onto y. The North and South arms,
		// which extend along z, therefore answer to DOWN and UP, while East and West keep their
		// sides.
		case NORTH:
			GL11.glRotated(90, 1, 0, 0);
			GL11.glTranslated(0, 0, -1);
			GL11.glTranslated(0, -1.875, 0);
			if(connectable.doesConnectTo(EnumFacing.DOWN))
				North.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.UP))
				South.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.EAST))
				East.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.WEST))
				West.func_78785_a(scale);
			Center.func_78785_a(scale);
			break;
		// Same idea as NORTH, but the 270 degree turn reverses the direction along y, so the
		// pairing is swapped: North serves UP and South serves DOWN.
		case SOUTH:
			GL11.glRotated(270, 1, 0, 0);
			GL11.glTranslated(0, 0, 1);
			GL11.glTranslated(0, -1.875, 0);
			if(connectable.doesConnectTo(EnumFacing.UP))
				North.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.DOWN))
				South.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.EAST))
				East.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.WEST))
				West.func_78785_a(scale);
			Center.func_78785_a(scale);
			break;
		// A turn about Z moves the model's x axis onto y. The East arm (x -8 to -2) and the West
		// arm (x 2 to 8) therefore answer to DOWN and UP, while North and South keep their sides.
		// WEST below turns the other way and swaps that pair.
		case EAST:
			GL11.glRotated(270, 0, 0, 1);
			GL11.glTranslated(-1, 0, 0);
			GL11.glTranslated(0, -1.875, 0);
			if(connectable.doesConnectTo(EnumFacing.NORTH))
				North.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.SOUTH))
				South.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.DOWN))
				East.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.UP))
				West.func_78785_a(scale);
			Center.func_78785_a(scale);
			break;
		case WEST:
			GL11.glRotated(90, 0, 0, 1);
			GL11.glTranslated(1, -2, 0);
			GL11.glTranslated(0, 0.125, 0);
			if(connectable.doesConnectTo(EnumFacing.NORTH))
				North.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.SOUTH))
				South.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.UP))
				East.func_78785_a(scale);
			if(connectable.doesConnectTo(EnumFacing.DOWN))
				West.func_78785_a(scale);
			Center.func_78785_a(scale);
			break;
		default:
			break;
		}
		GL11.glPopMatrix();
	}
	
	/**
	 * The texture is read from each wire part, so different wires can render with different
	 * textures through the same model.
	 */
	@Override
	public ResourceLocation getTexture(MultipartAmpereWireBase mp)
	{
		return mp.getModel();
	}
}
