/*
 * Defines the steam oven screen, which reads a TileSteamOven each frame. It draws a cooking
 * progress fill over each of four item slots, a steam bar and a water bar. func_146979_b shows
 * tooltips over the two fluid bars. The slot loop uses the same 2x2 layout and index order as
 * ContainerSteamOven, so positions and inventory indices line up. Slot fills use the screen
 * texture, and both fluid bars use the block atlas bound after them.
 */
package com.galdario.mpc.ui.gui;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.utils.InterItemStack;
import com.galdario.mpc.blocks.steam.tile.TileSteamOven;
import com.galdario.mpc.ui.inv.ContainerSteamOven;

import java.text.DecimalFormat;
import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiSteamOven extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("mpc", "textures/gui/gui_steam_oven.png");
	private EntityPlayer player;
	private TileSteamOven oven;
	
	public GuiSteamOven(EntityPlayer player, TileSteamOven oven)
	{
		super(new ContainerSteamOven(player, oven));
		this.player = player;
		this.oven = oven;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}
	
	/**
	 * Gives two decimal places. The tooltips turn any '.' into ','.
	 */
	public DecimalFormat numberFormat = new DecimalFormat("#0.00");
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// Walks the 2x2 grid with id = x + y * 2: slots 0 and 1 on the top row, 2 and 3 below,
		// each 24 px apart.
		for(int x = 0; x < 2; ++x)
			for(int y = 0; y < 2; ++y)
			{
				int xp = field_147003_i + 67 + x * 24;
				int yp = field_147009_r + 19 + y * 24;
				int id = x + y * 2;
				// Empty slots are skipped, which also keeps a zero stack count out of the divisor.
				if(!InterItemStack.isStackNull(oven.func_70301_a(id)))
				{
					// Each item in the stack needs 0.01 of steam, and the share reached is scaled
					// to 16 px. For 4 items with steamValues at 0.02, that is 0.02 / 0.04 * 16 = 8
					// px, drawn up from the slot's bottom edge.
					double progress = (oven.steamValues[id] / (0.01 * oven.func_70301_a(id).func_190916_E())) * 16;
					RenderUtil.drawTexturedModalRect(xp, yp + 16 - progress, 176, 0, 16, progress);
				}
			}
		
		// Blending is turned on before the fluid sprites and stays on for the rest of this method.
		GL11.glEnable(GL11.GL_BLEND);
		
		field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		
		// 2 units of steam fill 65 px, so 1 unit gives 32.5. This bar is anchored at its top (+8)
		// and grows downward.
		double steam = oven.steamStored / 2D * 65;
		// 8000 of fluid fills a 10 px strip, so 4000 gives 5 px. It is drawn 138 wide, up from y +
		// 77.
		double water = oven.waterBuf.getFluidAmount() / 8000D * 10;
		// Steam level
		RenderUtil.drawTexturedModalRect(field_147003_i + 8, field_147009_r + 8, field_146297_k.func_147117_R().func_110572_b("mpc:blocks/fluids/steam"), 5, steam);
		// Water level
		RenderUtil.drawTexturedModalRect(field_147003_i + 24, field_147009_r + 77 - water, field_146297_k.func_147117_R().func_110572_b("minecraft:blocks/water_still"), 138, water);
	}
	
	@Override
	protected void func_146979_b(int x, int y)
	{
		// The hit box matches the 5x65 steam bar. The right edge is exclusive and the bottom edge
		// inclusive.
		if(x >= field_147003_i + 8 && y >= field_147009_r + 8 && x < field_147003_i + 8 + 5 && y <= field_147009_r + 8 + 65)
		{
			this.func_146283_a(Arrays.asList(new String[] { I18n.func_135052_a("gui.mpc:steam") + ": " + numberFormat.format(oven.steamStored).replaceAll("[.]", ",") + " " + I18n.func_135052_a("gui.mpc:liters") }), x - field_147003_i, y - field_147009_r);
		}
		// Covers the water strip from y 67 to 77.
		if(x >= field_147003_i + 24 && y >= field_147009_r + 67 && x < field_147003_i + 24 + 138 && y <= field_147009_r + 77)
		{
			// The amount is shown as getFluidAmount / 1000 * 20, so 8000 shows as 160,00.
			this.func_146283_a(Arrays.asList(new String[] { Blocks.field_150355_j.func_149732_F() + ": " + numberFormat.format(oven.waterBuf.getFluidAmount() / 1000D * 20d).replaceAll("[.]", ",") + " " + I18n.func_135052_a("gui.mpc:liters") }), x - field_147003_i, y - field_147009_r);
		}
	}
}
