/*
 * Client screen shared by electrical machines built on TileElectricalMachineBase, with slots in a
 * ContainerElectricalBase. The background pass re-reads the tile from the world each frame and
 * closes the screen when no machine of that base type remains. It then animates the input item
 * shrinking and sliding right while its output grows, driven by stored versus needed amperes. The
 * foreground pass shows a progress tooltip and a charge gauge. Clicking the progress area opens a
 * JEI recipe category chosen by the tile's concrete type.
 */
package com.galdario.mpc.ui.gui;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.blocks.energy.tile.TileElectricalFurnace;
import com.galdario.mpc.blocks.energy.tile.TileElectricalMachineBase;
import com.galdario.mpc.blocks.energy.tile.TileExtractor;
import com.galdario.mpc.intr.jei.JeiIntegrator;
import com.galdario.mpc.ui.inv.ContainerElectricalBase;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.opengl.GL11;

public class GuiElectricalFurnace extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("mpc", "textures/gui/gui_electrical_furnace.png");
	private EntityPlayer player;
	private TileElectricalMachineBase tile;
	
	public GuiElectricalFurnace(EntityPlayer player, TileElectricalMachineBase furnace)
	{
		super(new ContainerElectricalBase(player, furnace));
		this.player = player;
		this.tile = furnace;
		// Panel size in pixels, matching the region copied from the top-left corner of the gui
		// texture.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws the backdrop, then the container, then the slot tooltip last so it stays on top.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		TileEntity worldTile;
		// A replaced block entity leaves the held reference stale, so it is compared with the tile
		// now at that position.
		if((worldTile = tile.func_145831_w().func_175625_s(tile.func_174877_v())) != tile)
		{
			// The replacement is cast to the shared base type rather than to a concrete machine
			// class.
			tile = WorldUtil.cast(worldTile, TileElectricalMachineBase.class);
			if(tile == null)
			{
				field_146297_k.func_147108_a(null);
				return;
			}
		}
		
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0.0, 0.0, field_146999_f, field_147000_g);
		// Zero needed amperes means no job, and the check also guards the divisions below.
		if(tile.neededAmperes != 0.0)
		{
			RenderHelper.func_74520_c();
			GlStateManager.func_179147_l();
			GlStateManager.func_179141_d();
			GlStateManager.func_179126_j();
			// Progress is interpolated across the tick: last 20, current 40, partialTicks 0.5 and
			// 80 needed give 30, so transition is 0.625 and the icons shift 90 × 0.375 = 33.75
			// pixels right.
			double transition = 1 - (tile.amperesStoredLast + (tile.amperesStored - tile.amperesStoredLast) * partialTicks) / tile.neededAmperes;
			double scale = transition;
			GL11.glPushMatrix();
			GL11.glTranslated(field_147003_i + 59 + 90 * (1 - transition), field_147009_r + 34, 0);
			{
				{
					GL11.glPushMatrix();
					GL11.glTranslated(0, 0, -(1 - transition) * 2);
					{
						// An offset of (1 - scale) × 8 re-centres the scaled 16-pixel icon; at
						// scale 0.625 that is 3 pixels.
						double t = (1 - scale) * 8;
						GL11.glTranslated(t, t, 0);
						GL11.glScaled(scale, scale, 1);
						field_146296_j.func_180450_b(tile.func_70301_a(0), 0, 0);
					}
					GL11.glPopMatrix();
				}
				GL11.glPushMatrix();
				// The output is moved toward the viewer and the input away from it, so the output
				// is drawn in front where they overlap.
				GL11.glTranslated(0, 0, (1 - transition) * 4);
				{
					// The output scale is the complement of the input's: 0.375 when the input is
					// at 0.625.
					scale = 1 - scale;
					double t = (1 - scale) * 8;
					GL11.glTranslated(t, t, 0);
					GL11.glScaled(scale, scale, 1);
					field_146296_j.func_180450_b(tile.getOutput(tile.func_70301_a(0)), 0, 0);
					// Restores a white colour so later drawing is not tinted.
					GL11.glColor4d(1, 1, 1, 1);
				}
				GL11.glPopMatrix();
			}
			GL11.glPopMatrix();
		}
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The background pass closes the screen when the tile is gone
		if(tile == null)
			return;
		
		// The hover box is 68 by 16 pixels at (78, 34) in the panel, the same box the click
		// handler tests.
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 34 && mouseX < field_147003_i + 146 && mouseY < field_147009_r + 50)
		{
			ArrayList<String> tip = new ArrayList<>();
			tip.add(I18n.func_74838_a("gui.mpc:progress") + ":");
			// A zero target reads 100%; otherwise the fraction is truncated to a whole percent.
			tip.add((tile.neededAmperes == 0.0 ? 100 : (int) ((tile.amperesStored / tile.neededAmperes) * 100)) + "%");
			if(JeiIntegrator.canWork()) tip.add(I18n.func_74838_a("jei.tooltip.show.recipes"));
			func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		GlStateManager.func_179140_f();
		GlStateManager.func_179141_d();
		field_146297_k.func_110434_K().func_110577_a(gui);
		// Charge maps onto 53 pixels and fills upward from y = 67: a quarter charge is 13.25
		// pixels, starting at 53.75.
		double energy = tile.amperesCharge / tile.amperesChargeMax * 53;
		RenderUtil.drawTexturedModalRect(8, 67 - energy, field_146999_f + 8, 53 - energy, 7, energy);
		// The frame is drawn over the fill.
		RenderUtil.drawTexturedModalRect(8, 14, field_146999_f, 0, 7, 53);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 34 && mouseX < field_147003_i + 146 && mouseY < field_147009_r + 50)
		{
			// The category follows the tile's runtime type; any other subclass of the base opens
			// nothing.
			if(tile instanceof TileElectricalFurnace)
				JeiIntegrator.showRecipes("minecraft.smelting");
			if(tile instanceof TileExtractor)
				JeiIntegrator.showRecipes("mpc:extractor");
		}
		
		// Called last so normal slot clicks still reach the container.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
