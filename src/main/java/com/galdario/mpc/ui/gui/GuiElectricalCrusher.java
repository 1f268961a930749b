/*
 * Client screen for a TileElectricalCrusher, with the slots held by a ContainerElectricalBase.
 * Each frame, the background pass first re-reads the tile from the world and closes the screen if
 * no crusher is left there. It then draws the panel, a progress bar, and the input item shrinking
 * into its output as stored amperes approach the needed amount. The foreground pass adds a
 * progress tooltip and a vertical charge gauge, and clicking the progress area opens the crusher
 * recipes through JeiIntegrator.
 */
package com.galdario.mpc.ui.gui;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.blocks.energy.tile.TileElectricalCrusher;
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

public class GuiElectricalCrusher extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("mpc", "textures/gui/gui_electrical_crusher.png");
	private EntityPlayer player;
	private TileElectricalCrusher tile;
	
	public GuiElectricalCrusher(EntityPlayer player, TileElectricalCrusher tile)
	{
		super(new ContainerElectricalBase(player, tile));
		this.player = player;
		this.tile = tile;
		// Panel size in pixels, matching the region copied from the top-left corner of the gui
		// texture.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws the backdrop first, then the container, then the hovered-slot tooltip so the
		// tooltip lands on top.
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		TileEntity worldTile;
		// The held reference goes stale if the block entity is replaced, so it is compared with
		// whatever tile now sits at that position.
		if((worldTile = tile.func_145831_w().func_175625_s(tile.func_174877_v())) != tile)
		{
			tile = WorldUtil.cast(worldTile, TileElectricalCrusher.class);
			if(tile == null)
			{
				field_146297_k.func_147108_a(null);
				return;
			}
		}
		
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0.0, 0.0, field_146999_f, field_147000_g);
		// A zero target means no job is running, and the check also keeps the divisions below from
		// dividing by zero.
		if(tile.neededAmperes != 0.0)
		{
			// Bar width is 64 times the progress fraction: 25 of 100 amperes draws 16 pixels taken
			// from texture (176, 54).
			RenderUtil.drawTexturedModalRect(field_147003_i + 80, field_147009_r + 34, 176.0, 54.0, 64 * (tile.amperesStored / tile.neededAmperes), 16.0);
			RenderHelper.func_74520_c();
			GlStateManager.func_179147_l();
			GlStateManager.func_179141_d();
			GlStateManager.func_179126_j();
			// Progress is interpolated between the last and the current tick. With last 40,
			// current 50, partialTicks 0.5 and 100 needed, progress is 45, so transition is 0.55
			// and the icons sit 90 × 0.45 = 40.5 pixels right of the start.
			double transition = 1 - (tile.amperesStoredLast + (tile.amperesStored - tile.amperesStoredLast) * partialTicks) / tile.neededAmperes;
			double scale = transition;
			GL11.glPushMatrix();
			GL11.glTranslated(field_147003_i + 59 + 90 * (1 - transition), field_147009_r + 34, 0);
			{
				{
					GL11.glPushMatrix();
					GL11.glTranslated(0, 0, -(1 - transition) * 2);
					{
						// An offset of (1 - scale) × 8 keeps the shrunken 16-pixel icon centred:
						// at scale 0.55 it moves 3.6 pixels on each axis.
						double t = (1 - scale) * 8;
						GL11.glTranslated(t, t, 0);
						GL11.glScaled(scale, scale, 1);
						if(field_146296_j != null)
							field_146296_j.func_180450_b(tile.func_70301_a(0), 0, 0);
					}
					GL11.glPopMatrix();
				}
				GL11.glPushMatrix();
				// The output is moved toward the viewer while the input moves away, so the output
				// sits in front where the two overlap.
				GL11.glTranslated(0, 0, (1 - transition) * 4);
				{
					// The output grows as the input shrinks: at transition 0.55 it is drawn at
					// scale 0.45.
					scale = 1 - scale;
					double t = (1 - scale) * 8;
					GL11.glTranslated(t, t, 0);
					GL11.glScaled(scale, scale, 1);
					if(field_146296_j != null)
						field_146296_j.func_180450_b(tile.getOutput(tile.func_70301_a(0)), 0, 0);
					// Resets the colour so later drawing is not tinted by the item pass.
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
		
		// The hover box is 68 by 16 pixels starting at (78, 34) inside the panel, the same box the
		// click handler tests.
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 34 && mouseX < field_147003_i + 146 && mouseY < field_147009_r + 50)
		{
			ArrayList<String> tip = new ArrayList<>();
			tip.add(I18n.func_74838_a("gui.mpc:progress") + ":");
			// A zero target shows 100%; otherwise the fraction is truncated, so 0.999 shows 99%.
			tip.add((tile.neededAmperes == 0.0 ? 100 : (int) ((tile.amperesStored / tile.neededAmperes) * 100)) + "%");
			if(JeiIntegrator.canWork()) tip.add(I18n.func_74838_a("jei.tooltip.show.recipes"));
			// Foreground drawing is already offset to the panel corner, so the tooltip position is
			// made relative to it.
			func_146283_a(tip, mouseX - field_147003_i, mouseY - field_147009_r);
		}
		
		GlStateManager.func_179140_f();
		GlStateManager.func_179141_d();
		field_146297_k.func_110434_K().func_110577_a(gui);
		// Charge is scaled to 53 pixels and the fill grows upward from y = 67: half charge gives
		// 26.5 pixels, starting at 40.5.
		double energy = tile.amperesCharge / tile.amperesChargeMax * 53;
		RenderUtil.drawTexturedModalRect(8, 67 - energy, field_146999_f + 8, 53 - energy, 7, energy);
		// The gauge frame is drawn after the fill so that it overlays the fill.
		RenderUtil.drawTexturedModalRect(8, 14, field_146999_f, 0, 7, 53);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseX >= field_147003_i + 78 && mouseY >= field_147009_r + 34 && mouseX < field_147003_i + 146 && mouseY < field_147009_r + 50)
			JeiIntegrator.showRecipes("mpc:crusher");
		
		// Runs after the JEI check so that ordinary slot clicks still reach the container.
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
