/*
 * Forge entry point that registers the mod's content in three phases, which Forge runs in order.
 * Pre-initialisation reads the public static fields of BlocksMPC and ItemsMPC by reflection. It
 * registers each block with its item and any tile class, then every item, then two ore dictionary
 * entries, and finally hands the ASM data to the proxy. Initialisation adds the GUI handler and
 * runs the proxy, and post-initialisation forces the recipe and material tables to load.
 */
package com.galdario.mpc;

import com.galdario.hammercore.api.ITileBlock;
import com.galdario.hammercore.utils.IRegisterListener;
import com.galdario.mpc.blocks.kinetic.BlockKineticGenerator;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticGenerator;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.CompressorMPC;
import com.galdario.mpc.init.CrusherMPC;
import com.galdario.mpc.init.ExtractorMPC;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.init.MaterialsMPC;
import com.galdario.mpc.items.ItemMultiMaterial;
import com.galdario.mpc.proxy.CommonProxy;
import com.galdario.mpc.ui.GuiHandler;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "mpc")
public class MachinePowerCraft
{
	/**
	 * Filled by Forge with the loaded mod object; init passes it when registering the GUI handler.
	 */
	@Mod.Instance
	public static MachinePowerCraft instance;
	
	@SidedProxy(clientSide = "com.galdario.mpc.proxy.ClientProxy", serverSide = "com.galdario.mpc.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	/**
	 * Set while this class initialises, before any item exists: the multi-material types read it
	 * in their constructors.
	 */
	public static final CreativeTabs tab = new CreativeTabs("mpc")
	{
		@Override
		public ItemStack getTabIconItem()
		{
			// Runs only when the icon is asked for, not when the tab is built, so BlocksMPC need
			// not be loaded at that point.
			return new ItemStack(BlocksMPC.STEAM_BOILER);
		}
	};
	
	/**
	 * Every public field of BlocksMPC and ItemsMPC is registered under its lower-case name; the
	 * multi-materials under their type names.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IllegalAccessException
	{
		// Each public field is read as a static value and cast to Block, so a field of any other
		// kind makes pre-initialisation fail.
		for(Field f : BlocksMPC.class.getFields())
		{
			Block block = (Block) f.get(null);
			// For example, a field named URANIUM_ORE is registered as mpc:uranium_ore.
			String name = f.getName().toLowerCase();
			// The peat block's item would otherwise take the name of the peat material.
			if(name.equals("peat"))
				name = "peat_block";
			block.setRegistryName("mpc", name);
			block.setCreativeTab(tab);
			ForgeRegistries.BLOCKS.register(block);
			register(Item.func_150898_a(block), name);
			// The tile class comes from ITileBlock, or is TileKineticGenerator for the generator
			// block, and is registered under the block's own name.
			Class<? extends TileEntity> tile = block instanceof ITileBlock ? ((ITileBlock<?>) block).getTileClass() : block instanceof BlockKineticGenerator ? TileKineticGenerator.class : null;
			if(tile != null)
				GameRegistry.registerTileEntity(tile, new ResourceLocation("mpc", name));
		}
		// An array of multi-materials registers each element by its type; any other field is cast
		// to Item and named the same way as the blocks.
		for(Field f : ItemsMPC.class.getFields())
		{
			Object item = f.get(null);
			if(item instanceof ItemMultiMaterial[])
				for(ItemMultiMaterial material : (ItemMultiMaterial[]) item)
					register(material, material.type.toString());
			else
				register((Item) item, f.getName().toLowerCase());
		}
		OreDictionary.registerOre("oreUranium", BlocksMPC.URANIUM_ORE);
		OreDictionary.registerOre("oreCesium", BlocksMPC.CESIUM_ORE);
		proxy.preInit(event.getAsmData());
	}
	
	/**
	 * The registry name must be set before registering, and the listener callback runs only once
	 * the item is in the registry.
	 */
	private static void register(Item item, String name)
	{
		item.setRegistryName("mpc", name);
		item.setCreativeTab(tab);
		ForgeRegistries.ITEMS.register(item);
		if(item instanceof IRegisterListener)
			((IRegisterListener) item).onRegistered();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
		proxy.init();
	}
	
	/**
	 * The recipe and material tables fill themselves when their classes load, which must wait
	 * until the ore dictionary is complete.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) throws ClassNotFoundException
	{
		// forName with initialise set to true runs each static initialiser once, in array order; a
		// class already initialised earlier is not run again.
		for(Class<?> table : new Class<?>[] { CrusherMPC.class, MaterialsMPC.class, CompressorMPC.class, ExtractorMPC.class })
			Class.forName(table.getName(), true, table.getClassLoader());
	}
}
