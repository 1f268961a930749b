/*
 * Client-side setup built on CommonProxy. preInit binds renderers for wire multiparts, steam
 * pipes, kinetic shafts and manual cranks. It then registers this proxy on the Forge event bus, so
 * the texture-stitch handler can add the steam sprite to the atlas. init runs after preInit in the
 * Forge lifecycle; it adds the colour handler for multi-material items and registers the manual.
 */
package com.galdario.mpc.proxy;

import com.galdario.hammercore.client.renderer.MultipartRenderingRegistry;
import com.galdario.mpc.api.energy.SetupWireRender;
import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticShaft;
import com.galdario.mpc.blocks.kinetic.tile.TileManualCrank;
import com.galdario.mpc.client.color.items.MultiMaterialItemHandler;
import com.galdario.mpc.client.render.RenderSteamPipe;
import com.galdario.mpc.client.render.RenderWire;
import com.galdario.mpc.client.render.TESRKineticShaft;
import com.galdario.mpc.client.render.TESRManualCrank;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.init.ManualMPC;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientProxy extends CommonProxy
{
	@Override
	public void preInit(ASMDataTable table)
	{
		// One RenderWire instance is shared by every wire class found below.
		RenderWire wire = new RenderWire();
		// Each class that the ASM table lists under the SetupWireRender annotation gets the shared
		// wire renderer. asSubclass throws ClassCastException when such a class does not extend
		// MultipartAmpereWireBase.
		for(ASMDataTable.ASMData data : table.getAll(SetupWireRender.class.getName()))
			try
			{
				MultipartRenderingRegistry.bindSpecialMultipartRender(Class.forName(data.getClassName()).asSubclass(MultipartAmpereWireBase.class), wire);
			} catch(ClassNotFoundException e)
			{
				// A listed class that cannot be loaded is reported and skipped; the loop goes on
				// binding the others.
				e.printStackTrace();
			}
		MultipartRenderingRegistry.bindSpecialMultipartRender(MultipartSteamPipe.class, new RenderSteamPipe());
		ClientRegistry.bindTileEntitySpecialRenderer(TileKineticShaft.class, new TESRKineticShaft());
		ClientRegistry.bindTileEntitySpecialRenderer(TileManualCrank.class, new TESRManualCrank());
		// Without this registration textureStitch would never be called, and the steam sprite
		// would not reach the atlas.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	/**
	 * Puts the steam sprite that the steam oven's screen draws into the block atlas.
	 */
	@SubscribeEvent
	public void textureStitch(TextureStitchEvent.Pre event)
	{
		event.getMap().registerSprite(new ResourceLocation("mpc", "blocks/fluids/steam"));
	}
	
	@Override
	public void init()
	{
		Minecraft.getMinecraft().getItemColors().registerItemColorHandler(new MultiMaterialItemHandler(), ItemsMPC.MULTI_MATERIALS);
		ManualMPC.register();
	}
}
