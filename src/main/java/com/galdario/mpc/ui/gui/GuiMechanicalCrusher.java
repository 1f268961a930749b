/*
 * Client screen for a TileMechanicalCrusher, with slots in a ContainerMechanicalCrusher. The
 * background draws an arrow whose width is the crusher's degrees over its degrees per item, scaled
 * to 22 pixels. Hovering the arrow shows that ratio as a percentage, and clicking it opens the
 * crusher recipes through JeiIntegrator. The tile passed in is used as is for every frame.
 */
package com.galdario.mpc.ui.gui;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCrusher;
import com.galdario.mpc.intr.jei.JeiIntegrator;
import com.galdario.mpc.ui.inv.ContainerMechanicalCrusher;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class GuiMechanicalCrusher extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("mpc", "textures/gui/gui_mechanical_crusher.png");
	private EntityPlayer player;
	private TileMechanicalCrusher crusher;
	
	public GuiMechanicalCrusher(EntityPlayer player, TileMechanicalCrusher crusher)
	{
		super(new ContainerMechanicalCrusher(player, crusher));
		this.player = player;
		this.crusher = crusher;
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
		
		// Width scales to 22 pixels: 90 of 360 degrees draws 5.5 pixels from texture (176, 0).
		double deg = (crusher.degrees / crusher.getDegreesPerItem()) * 22;
		RenderUtil.drawTexturedModalRect(field_147003_i + 78, field_147009_r + 29, 176, 0, deg, 15);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The hover box matches the 22 by 15 arrow and the click handler's box.
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 100 && mouseY < field_147009_r + 44)
		{
			ArrayList<String> tip = new ArrayList<>();
			tip.add(I18n.func_74838_a("gui.mpc:progress") + ":");
			// The percentage is truncated, so a quarter of the way reads 25%.
			tip.add((int) ((crusher.degrees / crusher.getDegreesPerItem()) * 100) + "%");
			if(JeiIntegrator.canWork()) tip.add(I18n.func_74838_a("jei.tooltip.show.recipes"));
			func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 29 && mouseX < field_147003_i + 100 && mouseY < field_147009_r + 44)
			JeiIntegrator.showRecipes("mpc:crusher");
		
		// Called after the JEI check so slot clicks are still handled.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
