/*
 * Client screen for a TileMechanicalCompressor, with slots in a ContainerMechanicalCompressor.
 * Progress is the compressor's degrees divided by its degrees per item. It is shown as a 22-pixel
 * arrow in the background and as a percentage tooltip when the arrow is hovered. Clicking the
 * arrow opens the compressor recipes through JeiIntegrator. This screen keeps the tile it was
 * given and does not re-read it from the world.
 */
package com.galdario.mpc.ui.gui;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCompressor;
import com.galdario.mpc.intr.jei.JeiIntegrator;
import com.galdario.mpc.ui.inv.ContainerMechanicalCompressor;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiMechanicalCompressor extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("mpc", "textures/gui/gui_mechanical_compressor.png");
	private EntityPlayer player;
	private TileMechanicalCompressor compressor;
	
	public GuiMechanicalCompressor(EntityPlayer player, TileMechanicalCompressor compressor)
	{
		super(new ContainerMechanicalCompressor(player, compressor));
		this.player = player;
		this.compressor = compressor;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws the backdrop, then the container, then the slot tooltip on top.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0.0, 0.0, field_146999_f, field_147000_g);
		
		// The arrow width scales to 22 pixels: 180 of 360 degrees draws 11 pixels taken from
		// texture (176, 0).
		double deg = (compressor.degrees / compressor.getDegreesPerItem()) * 22;
		RenderUtil.drawTexturedModalRect(field_147003_i + 78, field_147009_r + 29, 176, 0, deg, 15);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The hover box is exactly the 22 by 15 arrow, the same box the click handler tests.
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 100 && mouseY < field_147009_r + 44)
		{
			ArrayList<String> tip = new ArrayList<>();
			tip.add(I18n.func_135052_a("gui.mpc:progress") + ":");
			// Truncated to a whole percent, so 0.999 of the way shows 99%.
			tip.add((int) ((compressor.degrees / compressor.getDegreesPerItem()) * 100) + "%");
			if(JeiIntegrator.canWork()) tip.add(I18n.func_135052_a("jei.tooltip.show.recipes"));
			func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 100 && mouseY < field_147009_r + 44)
			JeiIntegrator.showRecipes("mpc:compressor");
		
		// Runs after the JEI check so ordinary slot clicks still work.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
