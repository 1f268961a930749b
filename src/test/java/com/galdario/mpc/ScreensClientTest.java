/*
 * Client-side tests for machine screens, container shift-clicks, renderers, item colours, the
 * manual and the kinetic generator's coil boxes. JUnit makes a new instance for each test, so each
 * test gets a fresh world and player, while MC is shared by all of them. put replaces the block at
 * POS and returns its tile. open right-clicks that position and returns the screen that opened,
 * and hover draws the screen and returns the tooltip. hover and render also check that every
 * texture they bind exists as a classpath asset. shift, has, parts and render build on these steps
 * for the container and model tests.
 */
package com.galdario.mpc;

import static com.galdario.mpc.Game.POS;
import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.bookAPI.fancy.ManualCategories;
import com.galdario.hammercore.bookAPI.fancy.ManualEntry;
import com.galdario.hammercore.bookAPI.fancy.ManualPage;
import com.galdario.hammercore.client.renderer.IMultipartRender;
import com.galdario.hammercore.client.renderer.MultipartRenderingRegistry;
import com.galdario.hammercore.client.utils.RenderUtil;
import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.mpc.blocks.energy.tile.TileElectricalMachineBase;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticGenerator;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticMachine;
import com.galdario.mpc.blocks.steam.tile.TileSteamBoiler;
import com.galdario.mpc.blocks.steam.tile.TileSteamOven;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;
import com.galdario.mpc.ui.gui.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.client.registry.ClientRegistry;

@SuppressWarnings({ "unchecked", "rawtypes" })
class ScreensClientTest
{
	// Shared by every test; open clears its screen before each click.
	static final Minecraft MC = Minecraft.getMinecraft();
	final World world = Game.world();
	final EntityPlayer player = Game.player(world, ItemStack.field_190927_a);

	<T> T put(Block block)
	{
		// Clearing POS first lets a test call put several times in a row.
		world.func_175698_g(POS);
		Game.place(world, POS, block);
		// The cast is unchecked, so a wrong target type fails only where the caller assigns the
		// result.
		return (T) world.func_175625_s(POS);
	}

	/** Right-clicks the machine, checks the screen class and returns it. */
	GuiScreen open(Class<?> screen)
	{
		// Clearing the screen first stops a screen left from an earlier open from passing the
		// check.
		MC.func_147108_a(null);
		assertTrue(Game.click(player, POS, EnumFacing.SOUTH));
		assertTrue(screen.isInstance(MC.currentScreen));
		return MC.currentScreen;
	}

	/** Draws the screen with the mouse at x, y; checks every texture bound exists; returns the tooltip. */
	static List<String> hover(GuiScreen screen, int x, int y)
	{
		// Clearing the bound list means only textures from this draw are checked, and the draw
		// must bind at least one.
		MC.func_110434_K().bound.clear();
		screen.lastTooltip = null;
		screen.func_73863_a(x, y, 0);
		assertFalse(MC.func_110434_K().bound.isEmpty());
		for(ResourceLocation r : MC.func_110434_K().bound)
			assertTrue(r.equals(TextureMap.field_110575_b) || exists(r.toString()), r.toString());
		return screen.lastTooltip;
	}

	static boolean exists(String loc)
	{
		// Turns a location like mpc:textures/x.png into the resource path
		// assets/mpc/textures/x.png by replacing the first colon.
		return ScreensClientTest.class.getClassLoader().getResource("assets/" + loc.replaceFirst(":", "/")) != null;
	}

	@Test
	void boilerScreenShowsWaterTemperatureAndFuel()
	{
		TileSteamBoiler boiler = put(BlocksMPC.STEAM_BOILER);
		boiler.waterKG = 125.5;
		boiler.waterTempC = 80;
		boiler.jFuelLeft = 12345;
		GuiScreen s = open(GuiSteamBoiler.class);
		// Litres and degrees show a comma decimal, while fuel is shown in kJ with a point:
		// jFuelLeft 12345 reads as 12.35 kJ. The mouse positions pick each gauge.
		assertEquals(Arrays.asList("Fluid: Water", "Amount: 125,50 L"), hover(s, 135, 50));
		assertEquals(Arrays.asList("Temperature: ", "80,00°C"), hover(s, 160, 50));
		assertEquals(Arrays.asList("Fuel left:", "12.35 kJ"), hover(s, 190, 50));
	}

	@Test
	void ovenScreenShowsSteamAndWater()
	{
		TileSteamOven oven = put(BlocksMPC.STEAM_OVEN);
		oven.steamStored = 1.5;
		oven.waterBuf.fill(new FluidStack(FluidRegistry.WATER, 4000), true);
		GuiScreen s = open(GuiSteamOven.class);
		// Emptying drawnSprites makes index 0 the first sprite drawn by the next hover.
		RenderUtil.drawnSprites.clear();
		assertEquals(Arrays.asList("Steam: 1,50 L"), hover(s, 135, 50));
		// The steam gauge's sprite was put in the block atlas at the start: it is not the missing one.
		assertNotSame(MC.func_147117_R().func_110572_b("mpc:blocks/never_registered"), RenderUtil.drawnSprites.get(0));
		// The 4000 filled into the water buffer is shown as 80,00 L.
		assertEquals(Arrays.asList("Water: 80,00 L"), hover(s, 150, 110));
		assertTrue(exists("mpc:textures/blocks/fluids/steam.png"));
	}

	@Test
	void mechanicalScreensShowProgress()
	{
		for(Block b : new Block[] { BlocksMPC.MECHANICAL_CRUSHER, BlocksMPC.MECHANICAL_COMPRESSOR })
		{
			TileKineticMachine tile = put(b);
			// 720 degrees reads as 50% on the crusher and 1440 reads as 50% on the compressor, so
			// their full cycles are 1440 and 2880 degrees.
			tile.degrees = b == BlocksMPC.MECHANICAL_CRUSHER ? 720 : 1440;
			GuiScreen s = open(b == BlocksMPC.MECHANICAL_CRUSHER ? GuiMechanicalCrusher.class : GuiMechanicalCompressor.class);
			assertEquals(Arrays.asList("Progress:", "50%", "Show Recipes"), hover(s, 210, 70));
		}
	}

	@Test
	void electricalScreensShowProgress()
	{
		for(Block b : new Block[] { BlocksMPC.ELECTRICAL_FURNACE, BlocksMPC.ELECTRICAL_CRUSHER, BlocksMPC.EXTRACTOR })
		{
			TileElectricalMachineBase tile = put(b);
			// A quarter of neededAmperes shows as 25%. The furnace and the extractor both open
			// GuiElectricalFurnace.
			tile.amperesStored = tile.neededAmperes / 4;
			GuiScreen s = open(b == BlocksMPC.ELECTRICAL_CRUSHER ? GuiElectricalCrusher.class : GuiElectricalFurnace.class);
			assertEquals(Arrays.asList("Progress:", "25%", "Show Recipes"), hover(s, 210, 75));
		}
	}

	/** Opens the machine, puts the stacks into the player's first main slots and shift-clicks each; the first n container slots are the machine's. */
	Container shift(int n, ItemStack... stacks)
	{
		// Passing GuiScreen.class accepts any screen, since only the container matters here.
		open(GuiScreen.class);
		for(int i = 0; i < stacks.length; ++i)
		{
			// Player slot 9 + i shows as container slot n + i, because the machine's n slots come
			// first. For example, the boiler has n = 1, so slot 9 is container slot 1.
			player.field_71071_by.func_70299_a(9 + i, stacks[i]);
			player.openContainer.transferStackInSlot(player, n + i);
		}
		return player.openContainer;
	}

	// For an empty slot only the count is checked, so callers pass null for the item.
	static void has(Container c, int slot, Item item, int count)
	{
		ItemStack s = c.func_75139_a(slot).getStack();
		assertEquals(count, s.func_190916_E());
		if(count > 0)
			assertSame(item, s.func_77973_b());
	}

	@Test
	void shiftClickFollowsSlotRules()
	{
		put(BlocksMPC.STEAM_BOILER);
		Container c = shift(1, new ItemStack(Items.field_151015_O), new ItemStack(Items.field_151044_h, 5));
		// The boiler leaves field_151015_O in place and takes all 5 of field_151044_h into slot 0.
		// Shift-clicking slot 0 sends them back to container slot 36.
		has(c, 1, Items.field_151015_O, 1);
		has(c, 0, Items.field_151044_h, 5);
		c.transferStackInSlot(player, 0);
		has(c, 0, null, 0);
		has(c, 36, Items.field_151044_h, 5);

		put(BlocksMPC.STEAM_OVEN);
		c = shift(4, new ItemStack(Items.PORKCHOP, 3), new ItemStack(Items.COOKED_PORKCHOP), new ItemStack(Items.field_151015_O));
		// The oven takes the raw porkchops into slot 0, while the cooked porkchop and
		// field_151015_O stay in their player slots (5 and 6).
		has(c, 0, Items.PORKCHOP, 3);
		has(c, 5, Items.COOKED_PORKCHOP, 1);
		has(c, 6, Items.field_151015_O, 1);

		put(BlocksMPC.MECHANICAL_CRUSHER);
		c = shift(2, new ItemStack(Items.field_151044_h, 1, 1), new ItemStack(Items.field_151015_O, 2));
		// field_151044_h with damage 1 stays in its player slot, while two field_151015_O go to
		// crusher slot 0.
		has(c, 2, Items.field_151044_h, 1);
		has(c, 0, Items.field_151015_O, 2);

		TileElectricalMachineBase furnace = put(BlocksMPC.ELECTRICAL_FURNACE);
		// Furnace slot 1 is preloaded with one cooked porkchop. Shift-clicking four more does not
		// merge into it, and the beef goes to slot 0. Shift-clicking slot 1 then merges into the
		// player stack at slot 3, giving 4 + 1 = 5.
		furnace.func_70299_a(1, new ItemStack(Items.COOKED_PORKCHOP));
		c = shift(3, new ItemStack(Items.COOKED_PORKCHOP, 4), new ItemStack(Items.BEEF));
		has(c, 1, Items.COOKED_PORKCHOP, 1);
		has(c, 3, Items.COOKED_PORKCHOP, 4);
		has(c, 0, Items.BEEF, 1);
		c.transferStackInSlot(player, 1);
		has(c, 1, null, 0);
		has(c, 3, Items.COOKED_PORKCHOP, 5);
	}

	// Adds up the rendered counters of every ModelRenderer inside every ModelBase field of the
	// renderer. The counters only grow, so render reports the difference.
	static int parts(Object renderer) throws Exception
	{
		int n = 0;
		for(Field f : renderer.getClass().getDeclaredFields())
		{
			f.setAccessible(true);
			if(f.get(renderer) instanceof ModelBase)
				for(Field g : f.get(renderer).getClass().getDeclaredFields())
				{
					g.setAccessible(true);
					if(g.get(f.get(renderer)) instanceof ModelRenderer)
						n += ((ModelRenderer) g.get(f.get(renderer))).rendered;
				}
		}
		return n;
	}

	/** Renders the tile or part with the renderer bound to its class; returns the parts drawn, checks the texture bound. */
	static int render(Object o, String texture) throws Exception
	{
		// Looks up the renderer by the object's exact runtime class, in the tile registry or the
		// multipart registry.
		Object r = o instanceof TileEntity ? ClientRegistry.RENDERERS.get(o.getClass()) : MultipartRenderingRegistry.RENDERS.get(o.getClass());
		int before = parts(r);
		MC.func_110434_K().bound.clear();
		if(r instanceof TileEntitySpecialRenderer)
			((TileEntitySpecialRenderer) r).render((TileEntity) o, 0, 0, 0, 0, -1, 1);
		else
			((IMultipartRender) r).renderMultipartAt((MultipartSignature) o, 0, 0, 0, 0, null);
		// Exactly the named texture must be bound, or nothing when texture is null.
		assertEquals(texture == null ? Arrays.asList() : Arrays.asList(new ResourceLocation(texture)), MC.func_110434_K().bound);
		assertTrue(texture == null || exists(texture), texture);
		return parts(r) - before;
	}

	MultipartSignature part(Item item, int x)
	{
		// Uses the item on the top face of the block below, so the part lands at (x, 0, 0).
		Game.use(Game.player(world, new ItemStack(item)), POS.func_177982_a(x, -1, 0), EnumFacing.UP);
		return ((TileMultipart) world.func_175625_s(POS.func_177982_a(x, 0, 0))).signatures().get(0);
	}

	@Test
	void renderersDrawTheModels() throws Exception
	{
		TileEntity shaft = put(BlocksMPC.KINETIC_SHAFT);
		// A bare shaft draws no model parts.
		assertEquals(0, render(shaft, null));
		// Adding a water wheel makes the shaft draw 16 parts.
		Game.click(Game.player(world, EnumMultiMaterialType.WATER_WHEEL.stack()), POS, EnumFacing.UP);
		assertEquals(16, render(shaft, "mpc:textures/models/water_wheel.png"));
		assertEquals(2, render(put(BlocksMPC.MANUAL_CRANK), "mpc:textures/models/manual_crank.png"));

		world.func_175698_g(POS);
		MultipartSignature pipe = part(ItemsMPC.STEAM_PIPE, 0);
		assertEquals(1, render(pipe, "mpc:textures/blocks/steam/pipe_model.png"));
		// A second pipe next to the first, plus a tick, raises the first pipe's drawing from 1
		// part to 3.
		part(ItemsMPC.STEAM_PIPE, 1);
		world.tick();
		assertEquals(3, render(pipe, "mpc:textures/blocks/steam/pipe_model.png"));

		world.func_175698_g(POS);
		MultipartSignature wire = part(ItemsMPC.TIN_WIRE_INSULATED, 0);
		assertEquals(1, render(wire, "mpc:textures/models/tin_wire_insulated.png"));
		// A neighbouring wire raises the wire's drawing from 1 part to 2, with no tick needed.
		part(ItemsMPC.TIN_WIRE_INSULATED, -1);
		assertEquals(2, render(wire, "mpc:textures/models/tin_wire_insulated.png"));
	}

	static int color(ItemStack s, int tint)
	{
		return MC.getItemColors().getColorFromItemstack(s, tint);
	}

	@Test
	void multiMaterialColours()
	{
		int min = 255, max = 0;
		for(int i = 0; i < 200; ++i)
		{
			// Over 200 calls, uranium keeps red and blue at 100 while green ranges within 200 to
			// 255, with a spread above 20. Cesium is always grey with each channel at least 203.
			int u = color(EnumMultiMaterialType.URANIUM_INGOT.stack(), 0), g = u >> 8 & 255;
			assertEquals(100 << 16 | 100, u & 0xff00ff);
			min = Math.min(min, g);
			max = Math.max(max, g);
			int c = color(EnumMultiMaterialType.CESIUM_DUST.stack(), 0);
			assertTrue((c & 255) == (c >> 8 & 255) && (c & 255) == (c >> 16 & 255) && (c & 255) >= 203, Integer.toHexString(c));
		}
		assertTrue(min >= 200 && max <= 255 && max - min > 20, min + ".." + max);
		// Tint 1 on the nano circuit has every channel at least 64, while tint 0 is plain white.
		int n = color(EnumMultiMaterialType.CIRCUIT_NANO.stack(), 1);
		for(int shift = 0; shift < 24; shift += 8)
			assertTrue((n >> shift & 255) >= 64);
		assertEquals(0xffffff, color(EnumMultiMaterialType.CIRCUIT_NANO.stack(), 0));
		// Materials and items without a tint give -1.
		assertEquals(-1, color(EnumMultiMaterialType.PEAT.stack(), 0));
		assertEquals(-1, color(new ItemStack(Items.field_151044_h), 0));
	}

	@Test
	void manualHoldsTheMpcEntriesWithParents()
	{
		// Every category icon must exist as an asset.
		for(ResourceLocation r : ManualCategories.CATEGORIES.get("mpc"))
			assertTrue(exists(r.toString()), r.toString());
		assertArrayEquals(new String[] { "mpc:steam_engine", "mpc:manual_crank" }, ManualCategories.ENTRIES.get("mpc:kinetic_shaft").parents);
		// Exactly 17 entries, all in the mpc category, and every parent they name must exist.
		assertEquals(17, ManualCategories.ENTRIES.size());
		for(ManualEntry e : ManualCategories.ENTRIES.values())
		{
			assertEquals("mpc", e.category);
			for(String p : e.parents)
				assertTrue(ManualCategories.ENTRIES.containsKey(p), p);
			// Name and text must not begin with the raw key prefix, which shows they were
			// translated.
			assertFalse(e.getName().startsWith("mpc.") || e.getText().startsWith("mpc."), e.key);
			for(ManualPage p : e.pages)
				assertTrue(p.text == null ? !p.stack.func_190926_b() : !net.minecraft.util.text.translation.I18n.func_74838_a(p.text).equals(p.text), e.key);
		}
	}

	@Test
	void generatorCoilBoxesTakeAndGiveCoils()
	{
		TileKineticGenerator gen = put(BlocksMPC.KINETIC_GENERATOR);
		EntityPlayer p = Game.player(world, EnumMultiMaterialType.TIN_COIL.stack(2));
		// A click at hit point (0.1, 0.1, 0.5) fills coil box 0 from the two held coils. A click
		// at the centre does nothing. A second corner click empties the box and drops the coil as
		// an entity.
		assertTrue(Game.click(p, POS, EnumFacing.UP, 0.1F, 0.1F, 0.5F));
		assertTrue(gen.coils[0]);
		assertEquals(1, p.getHeldItemMainhand().func_190916_E());
		assertFalse(Game.click(p, POS, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
		assertTrue(Game.click(p, POS, EnumFacing.UP, 0.1F, 0.1F, 0.5F));
		assertFalse(gen.coils[0]);
		assertTrue(EnumMultiMaterialType.TIN_COIL.isThisMaterial(((EntityItem) world.loadedEntityList.get(0)).func_92059_d()));
	}
}
