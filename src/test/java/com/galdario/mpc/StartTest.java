/*
 * Tests for startup registration, machine placement and turning, charged drops, screen opening,
 * multiparts, ores, blast casings, facing and metadata packing. MACHINES pairs each block with its
 * tile class and is shared by the registration and placement tests. The startup test runs
 * Loader.main with standard output captured, then checks the registries and the printed listing
 * against the public fields of BlocksMPC and ItemsMPC. The other tests build a fresh world for
 * each case.
 */
package com.galdario.mpc;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.mpc.blocks.BlastCasing;
import com.galdario.mpc.blocks.energy.BlockPoweredBase;
import com.galdario.mpc.blocks.energy.tile.*;
import com.galdario.mpc.blocks.kinetic.tile.*;
import com.galdario.mpc.blocks.steam.tile.*;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;
import com.galdario.mpc.items.wires.multipart.MultipartTinWireInsulated;
import com.galdario.mpc.ui.gui.*;
import com.galdario.mpc.ui.inv.*;
import com.galdario.mpc.utils.PhysicsUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

class StartTest
{
	/**
	 * Each row holds a block and the tile class it must create; there are 13 rows.
	 */
	static final Object[][] MACHINES = { { BlocksMPC.STEAM_BOILER, TileSteamBoiler.class }, { BlocksMPC.STEAM_OVEN, TileSteamOven.class }, { BlocksMPC.STEAM_GRINDER, TileSteamGrinder.class }, { BlocksMPC.STEAM_ENGINE, TileSteamEngine.class }, { BlocksMPC.MANUAL_CRANK, TileManualCrank.class }, { BlocksMPC.KINETIC_SHAFT, TileKineticShaft.class }, { BlocksMPC.MECHANICAL_LEVER, TileMechanicalLever.class }, { BlocksMPC.MECHANICAL_CRUSHER, TileMechanicalCrusher.class }, { BlocksMPC.MECHANICAL_COMPRESSOR, TileMechanicalCompressor.class }, { BlocksMPC.KINETIC_GENERATOR, TileKineticGenerator.class }, { BlocksMPC.ELECTRICAL_FURNACE, TileElectricalFurnace.class }, { BlocksMPC.ELECTRICAL_CRUSHER, TileElectricalCrusher.class }, { BlocksMPC.EXTRACTOR, TileExtractor.class } };
	
	@Test
	void startRegistersAndListsBlocksItemsAndTiles() throws Exception
	{
		// Output is captured during startup, and finally restores System.out even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try
		{
			Loader.main(new String[0]);
		} finally
		{
			System.setOut(out);
		}
		String printed = buf.toString();
		for(Field f : BlocksMPC.class.getFields())
		{
			// Every public field of BlocksMPC is cast to Block. Each block must be registered
			// under its name, with an item under the same name and a printed line of two spaces,
			// the name and a newline.
			Block block = (Block) f.get(null);
			assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()), f.getName());
			assertSame(Item.func_150898_a(block), ForgeRegistries.ITEMS.getValue(block.getRegistryName()), f.getName());
			assertTrue(printed.contains("  " + block.getRegistryName() + "\n"), f.getName());
		}
		for(Field f : ItemsMPC.class.getFields())
			for(Object item : f.getType().isArray() ? (Object[]) f.get(null) : new Object[] { f.get(null) })
			{
				assertTrue(ForgeRegistries.ITEMS.getValuesCollection().contains(item), f.getName());
				assertTrue(printed.contains("  " + ((Item) item).getRegistryName() + "\n"), f.getName());
			}
		for(Object[] m : MACHINES)
		{
			// Each tile class must be registered and its class name printed.
			assertTrue(GameRegistry.TILE_ENTITIES.containsValue(m[1]), m[1].toString());
			assertTrue(printed.contains(((Class<?>) m[1]).getName()), m[1].toString());
		}
	}
	
	@Test
	void placingEachMachineCreatesItsTile()
	{
		for(Object[] m : MACHINES)
		{
			// A fresh world for each machine keeps an earlier tile from being read.
			World world = Game.world();
			assertSame(m[0], Game.place(world, Game.POS, (Block) m[0]).func_177230_c());
			TileEntity tile = world.func_175625_s(Game.POS);
			// A missing tile becomes null, so the failure shows the block instead of a
			// NullPointerException.
			assertSame(m[1], tile == null ? null : tile.getClass(), m[0].toString());
		}
	}
	
	@Test
	void wrenchTurnsMachinesKeepingTheTileAndSneakingBreaksThemWithTheirDrop()
	{
		for(Block block : new Block[] { BlocksMPC.STEAM_BOILER, BlocksMPC.ELECTRICAL_FURNACE, BlocksMPC.MECHANICAL_CRUSHER })
		{
			World world = Game.world();
			Game.place(world, Game.POS, block);
			TileEntity tile = world.func_175625_s(Game.POS);
			EntityPlayer player = Game.player(world, new ItemStack(ItemsMPC.WRENCH));
			// Each wrench click turns the machine one step in the order WEST, NORTH, EAST, SOUTH,
			// and the tile object stays the same.
			for(EnumRotation r : new EnumRotation[] { EnumRotation.WEST, EnumRotation.NORTH, EnumRotation.EAST, EnumRotation.SOUTH })
			{
				assertTrue(Game.click(player, Game.POS, EnumFacing.UP));
				assertEquals(r, world.func_180495_p(Game.POS).func_177229_b(EnumRotation.FACING));
				assertSame(tile, world.func_175625_s(Game.POS));
			}
			(tile instanceof IInventory ? (IInventory) tile : ((TileKineticMachine) tile).inv).func_70299_a(0, new ItemStack(ItemsMPC.TIN_WIRE, 3));
			player.setSneaking(true);
			// A sneaking wrench click removes the block and drops exactly two entities: the
			// block's item and the 3 tin wire.
			assertTrue(Game.click(player, Game.POS, EnumFacing.NORTH));
			assertEquals(Blocks.AIR, world.func_180495_p(Game.POS).func_177230_c());
			List<EntityItem> drops = drops(world);
			assertEquals(2, drops.size(), block.toString());
			assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(block)));
			assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == ItemsMPC.TIN_WIRE && e.func_92059_d().func_190916_E() == 3));
		}
	}
	
	@Test
	void electricalMachineDropKeepsItsChargeAndPlacingPutsItBack()
	{
		World world = Game.world();
		Game.place(world, Game.POS, BlocksMPC.EXTRACTOR);
		((TileElectricalMachineBase) world.func_175625_s(Game.POS)).amperesCharge = 42;
		EntityPlayer player = Game.player(world, new ItemStack(ItemsMPC.WRENCH));
		player.setSneaking(true);
		Game.click(player, Game.POS, EnumFacing.UP);
		ItemStack drop = drops(world).get(0).func_92059_d();
		// The charge is stored under EnergyStored in the dropped stack's tag.
		assertEquals(42, drop.func_77978_p().func_74762_e("EnergyStored"));
		World other = Game.world();
		// Placing the drop in another world restores amperesCharge to 42.
		Game.use(Game.player(other, drop), Game.POS, EnumFacing.UP);
		assertEquals(42, ((TileElectricalMachineBase) other.func_175625_s(Game.POS)).amperesCharge);
		// an empty machine drops a plain block
		Game.place(world, Game.POS, BlocksMPC.EXTRACTOR);
		// Clearing the entity list makes the next drop index 0.
		world.loadedEntityList.clear();
		Game.click(player, Game.POS, EnumFacing.UP);
		assertNull(drops(world).get(0).func_92059_d().func_77978_p());
	}
	
	@Test
	void clickingAMachineWithAScreenOpensItsContainerAndScreen()
	{
		// The STEAM_GRINDER row expects no screen: the click returns false and neither a container
		// nor a screen opens. EXTRACTOR and ELECTRICAL_FURNACE share both classes.
		Object[][] screens = { { BlocksMPC.STEAM_BOILER, ContainerSteamBoiler.class, GuiSteamBoiler.class }, { BlocksMPC.STEAM_OVEN, ContainerSteamOven.class, GuiSteamOven.class }, { BlocksMPC.MECHANICAL_CRUSHER, ContainerMechanicalCrusher.class, GuiMechanicalCrusher.class }, { BlocksMPC.MECHANICAL_COMPRESSOR, ContainerMechanicalCompressor.class, GuiMechanicalCompressor.class }, { BlocksMPC.ELECTRICAL_FURNACE, ContainerElectricalBase.class, GuiElectricalFurnace.class }, { BlocksMPC.EXTRACTOR, ContainerElectricalBase.class, GuiElectricalFurnace.class }, { BlocksMPC.ELECTRICAL_CRUSHER, ContainerElectricalBase.class, GuiElectricalCrusher.class }, { BlocksMPC.STEAM_GRINDER, null, null } };
		for(Object[] s : screens)
		{
			World world = Game.world();
			Game.place(world, Game.POS, (Block) s[0]);
			// Clearing the screen keeps one case's screen from leaking into the next.
			Minecraft.getMinecraft().currentScreen = null;
			EntityPlayer player = Game.player(world, ItemStack.field_190927_a);
			assertEquals(s[1] != null, Game.click(player, Game.POS, EnumFacing.NORTH), s[0].toString());
			assertSame(s[1], player.openContainer == null ? null : player.openContainer.getClass(), s[0].toString());
			assertSame(s[2], Minecraft.getMinecraft().currentScreen == null ? null : Minecraft.getMinecraft().currentScreen.getClass(), s[0].toString());
		}
	}
	
	@Test
	void pipeAndInsulatedWireItemsPlaceTheirMultiparts()
	{
		World world = Game.world();
		EntityPlayer player = Game.player(world, new ItemStack(ItemsMPC.STEAM_PIPE, 2));
		// A pipe and then a wire used on the same face both go into one multipart tile. The wire
		// faces DOWN, and the single wire is used up.
		assertEquals(EnumActionResult.SUCCESS, Game.use(player, Game.POS, EnumFacing.UP));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsMPC.TIN_WIRE_INSULATED));
		assertEquals(EnumActionResult.SUCCESS, Game.use(player, Game.POS, EnumFacing.UP));
		TileMultipart tile = (TileMultipart) world.func_175625_s(Game.POS.func_177984_a());
		assertEquals(2, tile.signatures().size());
		assertTrue(tile.signatures().get(0) instanceof MultipartSteamPipe);
		MultipartTinWireInsulated wire = (MultipartTinWireInsulated) tile.signatures().get(1);
		assertEquals(EnumFacing.DOWN, wire.facing);
		assertTrue(player.getHeldItemMainhand().func_190926_b());
		// a spot already taken places nothing and keeps the item
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsMPC.STEAM_PIPE));
		// A spot that is already taken returns FAIL, and both the held count and the part count
		// stay the same.
		assertEquals(EnumActionResult.FAIL, Game.use(player, Game.POS, EnumFacing.UP));
		assertEquals(1, player.getHeldItemMainhand().func_190916_E());
		assertEquals(2, tile.signatures().size());
	}
	
	@Test
	void oresNeedAStonePickaxe()
	{
		for(String ore : new String[] { "uranium_ore", "cesium_ore" })
		{
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mpc", ore));
			// Both ores need a pickaxe of harvest level 1.
			assertEquals("pickaxe", block.getHarvestTool(block.func_176223_P()));
			assertEquals(1, block.getHarvestLevel(block.func_176223_P()));
		}
	}
	
	@Test
	void blastCasingsJoinUpAndDownToTheSameCasingOnly()
	{
		World world = Game.world();
		// A different casing below and two iron casings stacked. The computed state joins only to
		// the matching casing: the lower one shows UP but not DOWN, the upper one DOWN but not UP.
		Block other = new BlastCasing("other", PhysicsUtil.Material.IRON);
		world.func_175656_a(Game.POS.func_177972_a(EnumFacing.DOWN), other.func_176223_P());
		Game.place(world, Game.POS, BlocksMPC.BLAST_CASING_IRON);
		Game.place(world, Game.POS.func_177984_a(), BlocksMPC.BLAST_CASING_IRON);
		IBlockState low = world.func_180495_p(Game.POS), high = world.func_180495_p(Game.POS.func_177984_a());
		low = low.func_177230_c().func_176221_a(low, world, Game.POS);
		high = high.func_177230_c().func_176221_a(high, world, Game.POS.func_177984_a());
		assertEquals(true, low.func_177229_b(BlastCasing.UP));
		assertEquals(false, low.func_177229_b(BlastCasing.DOWN));
		assertEquals(false, high.func_177229_b(BlastCasing.UP));
		assertEquals(true, high.func_177229_b(BlastCasing.DOWN));
	}
	
	@Test
	void machinesFaceThePlayerWhoPlacesThem()
	{
		// Yaw 0, 90, 180 and -90 map to NORTH, EAST, SOUTH and WEST.
		float[] yaws = { 0, 90, 180, -90 };
		EnumRotation[] fronts = { EnumRotation.NORTH, EnumRotation.EAST, EnumRotation.SOUTH, EnumRotation.WEST };
		for(Block block : new Block[] { BlocksMPC.STEAM_BOILER, BlocksMPC.ELECTRICAL_FURNACE, BlocksMPC.MECHANICAL_CRUSHER })
			for(int i = 0; i < yaws.length; i++)
			{
				World world = Game.world();
				EntityPlayer player = Game.player(world, new ItemStack(block));
				player.field_70177_z = yaws[i];
				Game.use(player, Game.POS, EnumFacing.UP);
				assertEquals(fronts[i], world.func_180495_p(Game.POS).func_177229_b(EnumRotation.FACING), block + " " + yaws[i]);
			}
		// the engine takes steam on the side toward the placer, up or down included
		World world = Game.world();
		// Placed through Game.place, the engine takes steam on its SOUTH side.
		assertEquals(EnumFacing.SOUTH, Game.place(world, Game.POS, BlocksMPC.STEAM_ENGINE).func_177229_b(EnumRotation.EFACING));
		EntityPlayer below = Game.player(world, new ItemStack(BlocksMPC.STEAM_ENGINE));
		// A placer at x and z 0.5 and y 60, below the target, makes the engine take steam from
		// below, so it reports DOWN.
		below.field_70165_t = below.field_70161_v = 0.5D;
		below.field_70163_u = 60;
		Game.use(below, Game.POS.func_177984_a(), EnumFacing.UP);
		assertEquals(EnumFacing.DOWN, world.func_180495_p(Game.POS.func_177984_a()).func_177229_b(EnumRotation.EFACING));
	}
	
	@Test
	void poweredMachineMetaPacksFacingAndPower()
	{
		Block block = BlocksMPC.ELECTRICAL_CRUSHER;
		// Meta 0 to 7 round-trip. Values 4 and up mean powered, and meta % 4 picks the facing:
		// meta 6 is powered with EnumRotation.values()[2].
		for(int meta = 0; meta < 8; meta++)
		{
			IBlockState state = block.func_176203_a(meta);
			assertEquals(meta, block.func_176201_c(state));
			assertEquals(meta >= 4, BlockPoweredBase.isPowered(state));
			assertEquals(EnumRotation.values()[meta % 4], state.func_177229_b(EnumRotation.FACING));
		}
	}
	
	private static List<EntityItem> drops(World world)
	{
		// Only item entities are kept, so other entities cannot break the casts in the tests.
		return world.loadedEntityList.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
	}
}
