/*
 * Defines the steam boiler screen, which reads its gauges from a TileSteamBoiler on every frame
 * and writes nothing back. func_146976_a draws the background and then three bars: fuel, water
 * temperature and water mass. Each bar's height is a fraction of its fixed pixel length.
 * func_146979_b hit-tests the mouse against rectangles that match those bars and shows a tooltip
 * for each one. The background texture must be bound for the first draws, and the block atlas must
 * be bound before the water sprite.
 */
package com.galdario.mpc.ui.gui;

import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.mpc.blocks.steam.tile.TileSteamBoiler;
import com.galdario.mpc.ui.inv.ContainerSteamBoiler;
import com.galdario.mpc.utils.PhysicsUtil;

import java.text.DecimalFormat;
import java.util.Arrays;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class GuiSteamBoiler extends GuiContainer
{
	public final ResourceLocation gui = new ResourceLocation("mpc", "textures/gui/gui_blast_furnace.png");
	private EntityPlayer player;
	private TileSteamBoiler boiler;
	
	/**
	 * Builds the container from the same player and boiler, so the slots and the gauges follow one
	 * tile.
	 */
	public GuiSteamBoiler(EntityPlayer player, TileSteamBoiler boiler)
	{
		super(new ContainerSteamBoiler(player, boiler));
		this.player = player;
		this.boiler = boiler;
		// The 176x166 size is also the background rectangle drawn below.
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
	 * The "#0.00" pattern always gives two decimals and at least one integer digit. The tooltips
	 * then swap any '.' for ','.
	 */
	public DecimalFormat numberFormat = new DecimalFormat("#0.00");
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(gui);
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// Draws the fixed 13x13 region at texture (176,0), which the fuel fill below is laid over.
		RenderUtil.drawTexturedModalRect(field_147003_i + 64.5, field_147009_r + 10.5, 176, 0, 13, 13);
		
		// When lastJFuelInjected is 0, the fill is skipped, so the ratio never divides by zero.
		if(boiler.lastJFuelInjected != 0)
		{
			// The remaining share of the last injection is scaled to 14 px. A ratio of 0.5 gives
			// 7, so the fill starts at 24.5 - 7 = 17.5 and reads from v = 20. The bar shrinks from
			// the top.
			double fuel = boiler.jFuelLeft / boiler.lastJFuelInjected * 14;
			RenderUtil.drawTexturedModalRect(field_147003_i + 64.5, field_147009_r + 24.5 - fuel, 176, 27 - fuel, 14, fuel);
		}
		
		// Temperature as a share of water's meltTemperature, over a 65 px column. The tooltip caps
		// the shown value with Math.min; the bar is not capped.
		double heat = boiler.waterTempC / PhysicsUtil.Material.WATER.getMeltableProperty().meltTemperature * 65;
		// The column is anchored at its bottom edge (8 + 65). A full 65 px bar starts at +8 and
		// reads from v = 27.
		RenderUtil.drawTexturedModalRect(field_147003_i + 33, field_147009_r + 8 + 65 - heat, 176, 92 - heat, 5, heat);
		
		// Switches to the block atlas, because the water sprite comes from there and not from the
		// screen texture.
		field_146297_k.func_110434_K().func_110577_a(TextureMap.field_110575_b);
		
		// 250 kg fills the 65 px column, so 125 kg gives 32.5 px.
		double water = boiler.waterKG / 250D * 65;
		// Draws the 16 px wide water_still sprite upward from the same bottom edge as the
		// temperature bar.
		RenderUtil.drawTexturedModalRect(field_147003_i + 8, field_147009_r + 8 + 65 - water, field_146297_k.func_147117_R().func_110572_b("minecraft:blocks/water_still"), 16, water);
	}
	
	@Override
	protected void func_146979_b(int x, int y)
	{
		// The hit box matches the 16x65 water column. The right edge is exclusive and the bottom
		// edge inclusive. Subtracting the screen origin turns the tooltip position into
		// coordinates relative to the screen. The shown number is waterKG, with the liters label.
		if(x >= field_147003_i + 8 && y >= field_147009_r + 8 && x < field_147003_i + 8 + 16 && y <= field_147009_r + 8 + 65)
			this.func_146283_a(Arrays.asList(new String[] { I18n.func_74838_a("gui.mpc:fluid") + ": " + Blocks.field_150355_j.func_149732_F(), I18n.func_74838_a("gui.mpc:amount") + ": " + numberFormat.format(boiler.waterKG).replaceAll("[.]", ",") + " " + I18n.func_74838_a("gui.mpc:liters") }), x - field_147003_i, y - field_147009_r);
		// This matches the 5 px temperature bar. The shown value is capped at water's
		// meltTemperature, even when the bar itself goes past the column.
		if(x >= field_147003_i + 33 && y >= field_147009_r + 8 && x < field_147003_i + 33 + 5 && y <= field_147009_r + 8 + 65)
			this.func_146283_a(Arrays.asList(new String[] { I18n.func_74838_a("gui.mpc:temperature") + ": ", numberFormat.format(Math.min(boiler.waterTempC, PhysicsUtil.Material.WATER.getMeltableProperty().meltTemperature)).replaceAll("[.]", ",") + '°' + 'C' }), x - field_147003_i, y - field_147009_r);
		// This covers the fuel icon from y 9 to 24 inclusive. smartFormatJoules formats the
		// remaining energy.
		if(x >= field_147003_i + 63 && y >= field_147009_r + 9 && x < field_147003_i + 63 + 14 && y <= field_147009_r + 24)
			this.func_146283_a(Arrays.asList(new String[] { I18n.func_74838_a("gui.mpc:fuel_left") + ":", PhysicsUtil.smartFormatJoules(boiler.jFuelLeft) }), x - field_147003_i, y - field_147009_r);
	}
}
