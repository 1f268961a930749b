/*
 * Checks the recipe and registry data the mod sets up at boot and how that data reaches JEI:
 * crusher, compressor and extractor tables per tier, fuel materials, crafting, smelting,
 * ore-dictionary entries, JEI categories and layouts, and the progress-bar click. Expected outputs
 * such as DUST_IRON, PLATE_IRON and GEM_GOLD are the items Game puts in the ore dictionary. Tests
 * that change shared static state (the mechanical compressor table, FMLLog.log,
 * JeiIntegrator.runtime) undo it in finally blocks, so later tests see the boot state.
 */
package com.galdario.mpc;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.utils.recipes.helper.RecipeRegistry;
import com.galdario.mpc.api.EnumMachineType;
import com.galdario.mpc.api.recipes.compressor.RecipesCompressor;
import com.galdario.mpc.api.recipes.crusher.RecipesCrusher;
import com.galdario.mpc.api.recipes.extractor.RecipesExtractor;
import com.galdario.mpc.blocks.energy.tile.TileElectricalCrusher;
import com.galdario.mpc.blocks.energy.tile.TileExtractor;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCompressor;
import com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCrusher;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.intr.jei.IJEIRuntimeMPC;
import com.galdario.mpc.intr.jei.JeiIntegrator;
import com.galdario.mpc.intr.jei.crusher.CrusherWrapper;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;
import com.galdario.mpc.matreg.MaterialRegistry;
import com.galdario.mpc.utils.PhysicsUtil.Material;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.stream.Collectors;

import mezz.jei.HostLayout;
import mezz.jei.JeiHost;
import mezz.jei.api.recipe.IRecipeWrapper;
import org.apache.logging.log4j.Logger;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.oredict.OreDictionary;

class RecipesJeiTest
{
	private static final RecipesCrusher MECH = RecipesCrusher.get(EnumMachineType.MECHANICAL), ELEC = RecipesCrusher.get(EnumMachineType.ELECTRICAL);
	
	@SuppressWarnings("unchecked")
	private static <T> T tile(Block block)
	{
		World world = Game.world();
		Game.place(world, Game.POS, block);
		return (T) world.func_175625_s(Game.POS);
	}
	
	private static ItemStack of(Block block)
	{
		return new ItemStack(block);
	}
	
	/**
	 * Compares item and count only, with the stack's text as the failure message; metadata is not
	 * checked.
	 */
	private static void is(Item item, int count, ItemStack stack)
	{
		assertEquals(item, stack.func_77973_b(), stack.toString());
		assertEquals(count, stack.func_190916_E());
	}
	
	private static Item mat(EnumMultiMaterialType type)
	{
		return type.stack().func_77973_b();
	}
	
	@Test
	void crusherTableFeedsBothCrushers()
	{
		TileMechanicalCrusher mech = tile(BlocksMPC.MECHANICAL_CRUSHER);
		TileElectricalCrusher elec = tile(BlocksMPC.ELECTRICAL_CRUSHER);
		is(mat(EnumMultiMaterialType.FLOUR), 1, mech.getOutput(new ItemStack(Items.field_151015_O)));
		is(Items.field_151137_ax, 15, mech.getOutput(of(Blocks.field_150450_ax)));
		// Each block crushes into the next block's item and the last into silicon: i = 0 expects
		// chain[1]'s item, and i = 3 expects SILICON.
		Block[] chain = { Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150351_n, Blocks.field_150354_m };
		for(int i = 0; i < chain.length; i++)
			is(i < 3 ? Item.func_150898_a(chain[i + 1]) : mat(EnumMultiMaterialType.SILICON), 1, mech.getOutput(of(chain[i])));
		// Iron ore gives 3 dust on both tiers. Gold ore is empty on the mechanical table but gives
		// 3 gems on the electrical one.
		is(Game.DUST_IRON, 3, mech.getOutput(of(Blocks.IRON_ORE)));
		assertTrue(mech.getOutput(of(Blocks.GOLD_ORE)).func_190926_b());
		is(Game.GEM_GOLD, 3, elec.getOutput(of(Blocks.GOLD_ORE)));
		is(Game.DUST_IRON, 1, mech.getOutput(new ItemStack(Items.field_151042_j)));
		is(Game.DUST_IRON, 1, mech.getOutput(new ItemStack(Game.PLATE_IRON)));
		is(mat(EnumMultiMaterialType.FLOUR), 1, elec.getOutput(new ItemStack(Items.field_151015_O)));
		is(Game.DUST_IRON, 3, elec.getOutput(of(Blocks.IRON_ORE)));
		// An input with no entry yields the empty stack, not null.
		assertTrue(mech.getOutput(new ItemStack(Items.field_151044_h)).func_190926_b());
	}
	
	@Test
	void compressorAndExtractorTables()
	{
		TileMechanicalCompressor comp = tile(BlocksMPC.MECHANICAL_COMPRESSOR);
		TileExtractor ext = tile(BlocksMPC.EXTRACTOR);
		is(Game.PLATE_IRON, 1, comp.getOutput(new ItemStack(Items.field_151042_j)));
		assertTrue(comp.getOutput(new ItemStack(Items.GOLD_INGOT)).func_190926_b());
		is(mat(EnumMultiMaterialType.RUBBER), 1, ext.getOutput(EnumMultiMaterialType.RESIN.stack()));
	}
	
	@Test
	void fuelMaterialsByItemAndMeta()
	{
		// The registry keys on exact item and metadata. Meta 1 and meta 0 of one item map to
		// different fuels, and the wood block at meta 1 has no entry, so the lookup returns null.
		assertEquals(Material.CHARCOAL, MaterialRegistry.getMaterial(new ItemStack(Items.field_151044_h, 1, 1)));
		assertEquals(Material.ANTHRACITE_COAL, MaterialRegistry.getMaterial(new ItemStack(Items.field_151044_h)));
		assertEquals(Material.DRY_OAK_WOOD, MaterialRegistry.getMaterial(of(Blocks.field_150364_r)));
		assertNull(MaterialRegistry.getMaterial(new ItemStack(Blocks.field_150364_r, 1, 1)));
		assertEquals(Material.PEAT, MaterialRegistry.getMaterial(EnumMultiMaterialType.PEAT.stack()));
		assertEquals(Material.IRON, MaterialRegistry.getMaterial(new ItemStack(Items.field_151042_j)));
	}
	
	private static RecipeRegistry.Crafting crafting(Item out)
	{
		// Returns the first crafting recipe whose output item is out; get throws
		// NoSuchElementException when there is none.
		return RecipeRegistry.CRAFTING.stream().filter(c -> c.output.func_77973_b() == out).findFirst().get();
	}
	
	@Test
	void craftingSmeltingAndFenceWood()
	{
		// Only the first three inputs, the shaped rows, are compared.
		assertArrayEquals(new Object[] { " ib", " si", "s  " }, Arrays.copyOf(crafting(ItemsMPC.WRENCH).inputs, 3));
		assertEquals(3, crafting(ItemsMPC.STEAM_PIPE).output.func_190916_E());
		assertEquals(8, crafting(ItemsMPC.TIN_WIRE).output.func_190916_E());
		RecipeRegistry.Crafting ins = crafting(ItemsMPC.TIN_WIRE_INSULATED);
		// The insulated wire recipe is shapeless and uses the ore name itemRubber at index 1.
		assertFalse(ins.shaped);
		assertEquals("itemRubber", ins.inputs[1]);
		FurnaceRecipes f = FurnaceRecipes.func_77602_a();
		is(mat(EnumMultiMaterialType.REFINED_BRICK), 1, f.func_151395_a(new ItemStack(Items.field_151118_aC)));
		is(mat(EnumMultiMaterialType.RUBBER), 1, f.func_151395_a(EnumMultiMaterialType.RESIN.stack()));
		is(Items.field_151025_P, 1, f.func_151395_a(EnumMultiMaterialType.FLOUR.stack()));
		assertEquals(6, OreDictionary.getOres("fenceWood").size());
		assertTrue(OreDictionary.getOres("fenceWood").stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(Blocks.field_180407_aO)));
	}
	
	private static List<Item> catalysts(String uid)
	{
		// Casts each catalyst registered for uid to an ItemStack and keeps its item, in
		// registration order.
		return JeiHost.catalysts.get(uid).stream().map(o -> ((ItemStack) o).func_77973_b()).collect(Collectors.toList());
	}
	
	@Test
	void jeiCategoriesRecipesAndCatalysts()
	{
		// The key set is compared as an ordered list, so the order in which categories are
		// registered matters.
		assertEquals(Arrays.asList("mpc:crusher", "mpc:compressor", "mpc:extractor"), new ArrayList<>(JeiHost.categories.keySet()));
		assertEquals("Crushing", JeiHost.categories.get("mpc:crusher").getTitle());
		// There is one wrapper per entry of each crusher tier, so the count is the sum of both
		// tables.
		assertEquals(MECH.entries().size() + ELEC.entries().size(), JeiHost.recipes.get("mpc:crusher").size());
		assertEquals(1, JeiHost.recipes.get("mpc:extractor").size());
		assertEquals(Arrays.asList(Item.func_150898_a(BlocksMPC.MECHANICAL_CRUSHER), Item.func_150898_a(BlocksMPC.ELECTRICAL_CRUSHER)), catalysts("mpc:crusher"));
		assertEquals(Arrays.asList(Item.func_150898_a(BlocksMPC.MECHANICAL_COMPRESSOR)), catalysts("mpc:compressor"));
		assertEquals(Arrays.asList(Item.func_150898_a(BlocksMPC.EXTRACTOR)), catalysts("mpc:extractor"));
		IRecipeWrapper wheat = JeiHost.recipes.get("mpc:crusher").stream().filter(w -> ((CrusherWrapper) w).entry.getInput().func_77973_b() == Items.field_151015_O).findFirst().get();
		HostLayout layout = JeiHost.layOut("mpc:crusher", wheat);
		// Slot 0 is flagged as input and slot 1 as output; they hold the wrapper's input and its
		// flour result.
		assertEquals(Arrays.asList(true, false), new ArrayList<>(layout.items.input.values()));
		is(Items.field_151015_O, 1, layout.items.stacks.get(0).get(0));
		is(mat(EnumMultiMaterialType.FLOUR), 1, layout.items.stacks.get(1).get(0));
	}
	
	private static List<String> clickBar(Block machine, int x, int y) throws Exception
	{
		// Opens the machine's screen with an empty-handed click and calls func_73864_a by
		// reflection with x, y and button 0. getDeclaredMethod finds the method only if the
		// screen's own class declares it. currentScreen and shown are cleared first, so a value
		// left by an earlier call cannot satisfy a check.
		World world = Game.world();
		Game.place(world, Game.POS, machine);
		Minecraft.getMinecraft().currentScreen = null;
		Game.click(Game.player(world, ItemStack.field_190927_a), Game.POS, EnumFacing.NORTH);
		GuiScreen screen = Minecraft.getMinecraft().currentScreen;
		Method m = screen.getClass().getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		m.setAccessible(true);
		JeiHost.shown = null;
		m.invoke(screen, x, y, 0);
		return JeiHost.shown;
	}
	
	@Test
	void progressBarClickShowsCategory() throws Exception
	{
		assertEquals(Arrays.asList("mpc:crusher"), clickBar(BlocksMPC.MECHANICAL_CRUSHER, 125 + 78, 37 + 29));
		// One pixel left of the first click nothing is shown, so the bar starts exactly at that x.
		assertNull(clickBar(BlocksMPC.MECHANICAL_CRUSHER, 125 + 77, 37 + 29));
		assertEquals(Arrays.asList("mpc:compressor"), clickBar(BlocksMPC.MECHANICAL_COMPRESSOR, 125 + 99, 37 + 43));
		assertEquals(Arrays.asList("mpc:crusher"), clickBar(BlocksMPC.ELECTRICAL_CRUSHER, 125 + 78, 37 + 34));
		assertEquals(Arrays.asList("mpc:extractor"), clickBar(BlocksMPC.EXTRACTOR, 125 + 145, 37 + 49));
		IJEIRuntimeMPC runtime = JeiIntegrator.runtime;
		// Without a JEI runtime the click shows nothing. The runtime is restored in finally so
		// later tests keep it.
		JeiIntegrator.runtime = null;
		try
		{
			assertNull(clickBar(BlocksMPC.MECHANICAL_CRUSHER, 125 + 78, 37 + 29));
		} finally
		{
			JeiIntegrator.runtime = runtime;
		}
	}
	
	@Test
	void wildcardMetadataMatchesAnyMeta()
	{
		Item item = new Item();
		RecipesCompressor table = RecipesCompressor.get(EnumMachineType.MECHANICAL);
		// An entry added by Item matches any metadata, so meta 5 gets the ingot. A later entry for
		// meta 5 itself does not replace that result.
		table.add(item, new ItemStack(Items.field_151042_j));
		try
		{
			is(Items.field_151042_j, 1, table.get(new ItemStack(item, 1, 5)));
			table.add(new ItemStack(item, 1, 5), new ItemStack(Items.GOLD_INGOT));
			is(Items.field_151042_j, 1, table.get(new ItemStack(item, 1, 5)));
		} finally
		{
			// The test item's entries are removed from the shared table whatever the outcome.
			table.recipes().keySet().removeIf(s -> s.func_77973_b() == item);
		}
		// The chain's first block at meta 1 gets nothing, unlike its meta-0 stack in the chain
		// test.
		assertTrue(MECH.get(new ItemStack(Blocks.field_150348_b, 1, 1)).func_190926_b());
	}
	
	@Test
	void tierFallbackEndsAtMechanical()
	{
		// The electrical compressor falls back to the mechanical table for the plate. The
		// mechanical extractor has no resin entry, and the electrical crusher returns empty for an
		// item that neither tier lists.
		is(Game.PLATE_IRON, 1, RecipesCompressor.get(EnumMachineType.ELECTRICAL).get(new ItemStack(Items.field_151042_j)));
		assertTrue(RecipesExtractor.get(EnumMachineType.MECHANICAL).get(EnumMultiMaterialType.RESIN.stack()).func_190926_b());
		assertTrue(ELEC.get(new ItemStack(Items.field_151145_ak)).func_190926_b());
	}
	
	@Test
	void conflictingInputIsRefusedAndLogged()
	{
		List<Object> logged = new ArrayList<>();
		Logger log = FMLLog.log;
		// Swaps FMLLog.log for a proxy that records the first argument of every call; the original
		// logger is restored in finally.
		FMLLog.log = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] { Logger.class }, (p, m, a) ->
		{
			logged.add(a[0]);
			return null;
		});
		try
		{
			// Both adds clash with the existing flour entry for the same input: one is added as a
			// stack on ELEC, the other as an Item on MECH.
			ELEC.add(new ItemStack(Items.field_151015_O), new ItemStack(Items.field_151145_ak));
			MECH.add(Items.field_151015_O, new ItemStack(Items.field_151145_ak));
		} finally
		{
			FMLLog.log = log;
		}
		// Each refused add logs once. ELEC still answers flour although its own map has no key for
		// that input, so the clash was found through the mechanical table it falls back to.
		assertEquals(2, logged.size());
		is(mat(EnumMultiMaterialType.FLOUR), 1, ELEC.get(new ItemStack(Items.field_151015_O)));
		assertEquals(0, ELEC.recipes().keySet().stream().filter(s -> s.func_77973_b() == Items.field_151015_O).count());
	}
}
