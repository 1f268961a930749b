/*
 * Tests for the rubber tree blocks, the tree tap, the gem item, the multi-material items, cesium
 * dust and peat. Each test builds its own world with Game.world(), so no test sees blocks or
 * entities left by another. The helpers log and setLog read and write the rubber log state at one
 * position. That state carries both the log's facing and its resin count. count tallies dropped
 * item entities of one material, and tests use it to check what reached the world instead of an
 * inventory.
 */
package com.galdario.mpc;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.mpc.blocks.rubber.BlockRubberLeaves;
import com.galdario.mpc.blocks.rubber.BlockRubberLog;
import com.galdario.mpc.blocks.rubber.BlockRubberLog.EnumRubberState;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants.NBT;
import net.minecraftforge.oredict.OreDictionary;

class RubberItemsTest
{
	/**
	 * Every test uses this one position, which is safe because each test has a fresh world.
	 */
	private static final BlockPos POS = Game.POS;
	private static final Block LOG = BlocksMPC.RUBBER_LOG;
	
	/**
	 * Returns the EnumRubberState held at pos; callers then split it with getResinCount or
	 * getFacing.
	 */
	private static EnumRubberState log(World world, BlockPos pos)
	{
		return world.func_180495_p(pos).func_177229_b(BlockRubberLog.STATE);
	}
	
	/**
	 * Writes the log with a chosen state straight into the world, skipping placement, so a test
	 * can start from any facing and resin count.
	 */
	private static void setLog(World world, EnumRubberState s)
	{
		world.func_175656_a(POS, LOG.func_176223_P().func_177226_a(BlockRubberLog.STATE, s));
	}
	
	/**
	 * Counts loaded entities whose stack is the given material. Every loaded entity is cast to
	 * EntityItem, so this only works while the world holds item entities alone.
	 */
	private static long count(World world, EnumMultiMaterialType type)
	{
		return world.loadedEntityList.stream().filter(e -> type.isThisMaterial(((EntityItem) e).func_92059_d())).count();
	}
	
	@Test
	void rubberLogFacesThePlacerGainsResinAndDecaysLeavesWhenBroken()
	{
		World world = Game.world();
		// Placing through Game.place gives a south-facing log with no resin.
		assertEquals(EnumRubberState.SOUTH_0, Game.place(world, POS, LOG).func_177229_b(BlockRubberLog.STATE));
		// A fixed seed makes the 300 random ticks repeatable.
		Random rand = new Random(8);
		for(int i = 0; i < 300; ++i)
		{
			// Each tick may add at most one resin, and only while the count is below 3. For
			// example, n = 3 allows only d = 0.
			int n = log(world, POS).getResinCount();
			LOG.func_180645_a(world, POS, world.func_180495_p(POS), rand);
			int d = log(world, POS).getResinCount() - n;
			assertTrue(d == 0 || d == 1 && n < 3);
		}
		// After 300 ticks the log has reached the cap of 3 resin.
		assertEquals(EnumRubberState.SOUTH_3, log(world, POS));
		// near is offset 4 on every axis from the log, and far is 5 straight up. Breaking the log
		// must flag the near leaves and leave the far ones unflagged, so the reach covers 4 per
		// axis but not 5 vertically.
		BlockPos near = POS.func_177982_a(4, 4, -4), far = POS.func_177982_a(0, 5, 0);
		world.func_175656_a(near, BlocksMPC.RUBBER_LEAVES.func_176203_a(0));
		world.func_175656_a(far, BlocksMPC.RUBBER_LEAVES.func_176203_a(0));
		world.func_175655_b(POS, false);
		assertTrue(world.func_180495_p(near).func_177229_b(BlockLeaves.field_176236_b));
		assertFalse(world.func_180495_p(far).func_177229_b(BlockLeaves.field_176236_b));
	}
	
	@Test
	void logPlacementFacesEachPlacerAndResinStaysZeroToThreePerFacing()
	{
		World world = Game.world();
		// toward[q] is the facing expected for yaw q * 90: 0 gives NORTH, 90 gives EAST, 180 gives
		// SOUTH and 270 gives WEST.
		EnumFacing[] toward = { EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST };
		for(int q = 0; q < 4; ++q)
		{
			EntityPlayer player = Game.player(world, new ItemStack(LOG));
			player.field_70177_z = q * 90F;
			// Each placement goes to its own x offset so the four logs do not collide.
			Game.use(player, POS.func_177982_a(q, 0, 0), EnumFacing.UP);
			assertEquals(EnumRubberState.fromFacing(toward[q]), log(world, POS.func_177982_a(q, 0, 0)));
		}
		for(EnumRubberState s : EnumRubberState.values())
		{
			for(int n = -1; n <= 4; ++n)
			{
				// Out-of-range counts become 0 rather than the nearest bound: -1 and 4 give 0,
				// while 2 stays 2. The facing never changes.
				assertEquals(s.getFacing(), s.setResinCount(n).getFacing());
				assertEquals(n < 0 || n > 3 ? 0 : n, s.setResinCount(n).getResinCount());
			}
			// Every state must survive the round trip through its metadata number.
			IBlockState state = LOG.func_176223_P().func_177226_a(BlockRubberLog.STATE, s);
			assertEquals(state, LOG.func_176203_a(LOG.func_176201_c(state)));
		}
		// A vertical facing has no rubber state, so the lookup returns null.
		assertNull(EnumRubberState.fromFacing(EnumFacing.UP));
	}
	
	@Test
	void treeTapTakesOneResinGivesItOrDropsItAndWears()
	{
		World world = Game.world();
		// The log starts facing south with 2 resin.
		setLog(world, EnumRubberState.SOUTH_2);
		EntityPlayer player = Game.player(world, new ItemStack(ItemsMPC.TREE_TAP));
		// Tapping the south face takes one resin, so SOUTH_2 becomes SOUTH_1.
		assertEquals(EnumActionResult.SUCCESS, Game.use(player, POS, EnumFacing.SOUTH));
		assertEquals(EnumRubberState.SOUTH_1, log(world, POS));
		// The resin lands in inventory slot 1.
		assertTrue(EnumMultiMaterialType.RESIN.isThisMaterial(player.field_71071_by.func_70301_a(1)));
		// One use costs the tap 1 damage.
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		// Fills slots 1 to 35 with full stacks, so the next resin has nowhere to go in the
		// inventory.
		for(int i = 1; i < 36; ++i)
			player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151042_j, 64));
		assertEquals(EnumActionResult.SUCCESS, Game.use(player, POS, EnumFacing.SOUTH));
		assertEquals(EnumRubberState.SOUTH_0, log(world, POS));
		// With the inventory full, the resin appears as exactly one item entity in the world.
		assertEquals(1, count(world, EnumMultiMaterialType.RESIN));
		// Dropping the resin still wears the tap, bringing its damage to 2.
		assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
	}
	
	@Test
	void treeTapPassesOnAWrongFaceAnEmptyLogOrAnotherBlock()
	{
		World world = Game.world();
		setLog(world, EnumRubberState.EAST_3);
		EntityPlayer player = Game.player(world, new ItemStack(ItemsMPC.TREE_TAP));
		// Only the face the log points to (EAST) can be tapped; every other face passes.
		for(EnumFacing f : EnumFacing.VALUES)
			if(f != EnumFacing.EAST)
				assertEquals(EnumActionResult.PASS, Game.use(player, POS, f));
		// A neighbouring position that holds no log also passes, and the log keeps all 3 resin.
		assertEquals(EnumActionResult.PASS, Game.use(player, POS.func_177984_a(), EnumFacing.EAST));
		assertEquals(EnumRubberState.EAST_3, log(world, POS));
		setLog(world, EnumRubberState.EAST_0);
		// An empty log passes, and nothing else changes: the tap takes no damage, slot 1 stays
		// empty and no entity spawns.
		assertEquals(EnumActionResult.PASS, Game.use(player, POS, EnumFacing.EAST));
		assertEquals(0, player.func_184586_b(EnumHand.MAIN_HAND).func_77952_i());
		assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b() && world.loadedEntityList.isEmpty());
	}
	
	@Test
	void rubberLeavesDropSaplingsSometimesResinAndOneLeafWhenSheared()
	{
		World world = Game.world();
		// Seeding the world's random source makes the 1000 breaks repeatable.
		world.field_73012_v.setSeed(8);
		for(int i = 0; i < 1000; ++i)
		{
			world.func_175656_a(POS, BlocksMPC.RUBBER_LEAVES.func_176223_P());
			// Each break spawns its drops as item entities, which add up across the loop.
			world.func_175655_b(POS, true);
		}
		long saplings = world.loadedEntityList.stream().filter(e -> ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(BlocksMPC.RUBBER_SAPLING)).count(), resin = count(world, EnumMultiMaterialType.RESIN);
		// Every drop is either a sapling or resin.
		assertEquals(world.loadedEntityList.size(), saplings + resin);
		// Each kind must appear at least once but fewer than 200 times in 1000 breaks, so neither
		// drops in as many as 1 break in 5. The message prints both counts.
		assertTrue(saplings > 0 && saplings < 200 && resin > 0 && resin < 200, saplings + " " + resin);
		// Shearing with an empty stack and fortune 3 still yields exactly one leaves item.
		List<ItemStack> sheared = ((BlockRubberLeaves) BlocksMPC.RUBBER_LEAVES).onSheared(ItemStack.EMPTY, world, POS, 3);
		assertEquals(1, sheared.size());
		assertTrue(sheared.get(0).func_77973_b() == Item.func_150898_a(BlocksMPC.RUBBER_LEAVES) && sheared.get(0).func_190916_E() == 1);
	}
	
	@Test
	void rubberSaplingGrowsIntoARubberTreeWhenThereIsRoom()
	{
		World world = Game.world();
		Game.place(world, POS, BlocksMPC.RUBBER_SAPLING);
		Random rand = new Random(8);
		// Ticks the sapling at most 200 times and stops as soon as it has turned into something
		// else.
		for(int i = 0; i < 200 && world.func_180495_p(POS).func_177230_c() == BlocksMPC.RUBBER_SAPLING; ++i)
			BlocksMPC.RUBBER_SAPLING.func_180645_a(world, POS, world.func_180495_p(POS), rand);
		int h = 0;
		// h counts the logs stacked up from POS. Each trunk log must hold no resin.
		for(; world.func_180495_p(POS.func_177982_a(0, h, 0)).func_177230_c() == LOG; ++h)
			assertEquals(0, log(world, POS.func_177982_a(0, h, 0)).getResinCount());
		// The trunk is 4 to 6 logs tall.
		assertTrue(h >= 4 && h <= 6);
		// Leaves sit directly on top of the trunk, and also two blocks out on x and z one level
		// below the top.
		assertSame(BlocksMPC.RUBBER_LEAVES, world.func_180495_p(POS.func_177982_a(0, h, 0)).func_177230_c());
		assertSame(BlocksMPC.RUBBER_LEAVES, world.func_180495_p(POS.func_177982_a(2, h - 1, -2)).func_177230_c());
		World blocked = Game.world();
		Game.place(blocked, POS, BlocksMPC.RUBBER_SAPLING);
		// Puts a different block at offset (1, 3, 1), within the space a grown tree would fill.
		blocked.func_175656_a(POS.func_177982_a(1, 3, 1), Blocks.field_150348_b.func_176223_P());
		for(int i = 0; i < 200; ++i)
			BlocksMPC.RUBBER_SAPLING.func_180645_a(blocked, POS, blocked.func_180495_p(POS), rand);
		// With that space taken, 200 ticks leave the sapling ungrown.
		assertSame(BlocksMPC.RUBBER_SAPLING, blocked.func_180495_p(POS).func_177230_c());
	}
	
	@Test
	void gemInAnInventoryGetsItsLooksOnceAndTheSameSeedGivesTheSameGem()
	{
		World world = Game.world();
		ItemStack gem = new ItemStack(ItemsMPC.GEM);
		Entity player = Game.player(world, gem);
		// The inventory update call generates the gem's tag on first run.
		ItemsMPC.GEM.func_77663_a(gem, world, player, 0, true);
		NBTTagCompound tag = gem.func_77978_p();
		assertTrue(tag.func_150297_b("Seed", NBT.TAG_BYTE_ARRAY) && tag.func_150297_b("Icon", NBT.TAG_INT_ARRAY) && tag.func_74764_b("Color"));
		String name = tag.func_74779_i("Name");
		// Name is one capitalised word of at least three letters, and the display name appends "
		// Gem".
		assertTrue(name.matches("[A-Z][a-z]{2,}"), name);
		assertEquals(name + " Gem", ItemsMPC.GEM.func_77653_i(gem));
		ItemsMPC.GEM.func_77663_a(gem, world, player, 0, true);
		// A second update keeps the same tag object, so the looks are generated only once.
		assertSame(tag, gem.func_77978_p());
		UUID a = new UUID(1, 2), b = new UUID(3, 4);
		// Equal UUID inputs give equal tags. Swapping the pairs gives a different name for these
		// values.
		assertEquals(ItemsMPC.GEM.generateRandom(a, b, a, b).func_77978_p(), ItemsMPC.GEM.generateRandom(a, b, a, b).func_77978_p());
		assertNotEquals(ItemsMPC.GEM.generateRandom(a, b, a, b).func_77978_p().func_74779_i("Name"), ItemsMPC.GEM.generateRandom(b, a, b, a).func_77978_p().func_74779_i("Name"));
	}
	
	@Test
	void multiMaterialsWithAnOreNameAreInTheOreDictionaryUnderIt() throws Exception
	{
		// Reads the private oredict field by reflection; null means the material has no ore name.
		Field field = EnumMultiMaterialType.class.getDeclaredField("oredict");
		field.setAccessible(true);
		for(EnumMultiMaterialType t : EnumMultiMaterialType.values())
		{
			String ore = (String) field.get(t);
			if(ore == null)
				assertEquals(0, OreDictionary.getOreIDs(t.stack()).length, t.name());
			else
				assertTrue(OreDictionary.getOres(ore).stream().anyMatch(t::isThisMaterial), t.name());
		}
	}
	
	@Test
	void isEqualByOredictMatchesTheMaterialOrItsOreNameOnly()
	{
		// Registers a test item under itemSilicon, so SILICON can be matched through the ore
		// dictionary alone.
		Item silicon = new Item().setRegistryName("test", "silicon_wafer");
		OreDictionary.registerOre("itemSilicon", silicon);
		// Matching ignores stack size (5 and 3 both match). A different material, an empty stack,
		// or a material with no ore name never match.
		assertTrue(EnumMultiMaterialType.RESIN.isEqualByOredict(EnumMultiMaterialType.RESIN.stack(5)));
		assertTrue(EnumMultiMaterialType.SILICON.isEqualByOredict(new ItemStack(silicon, 3)));
		assertFalse(EnumMultiMaterialType.RESIN.isEqualByOredict(new ItemStack(silicon)));
		assertFalse(EnumMultiMaterialType.RESIN.isEqualByOredict(EnumMultiMaterialType.RUBBER.stack()));
		assertFalse(EnumMultiMaterialType.WINDMILL_BLADE.isEqualByOredict(EnumMultiMaterialType.WINDMILL_BLADE.stack()));
		assertFalse(EnumMultiMaterialType.RESIN.isEqualByOredict(ItemStack.EMPTY));
	}
	
	@Test
	void cesiumDustInWaterLosesMassExplodesAndLosesAnItemWhenItRunsOut()
	{
		World world = Game.world();
		// Two cesium dust items, spawned at y 64.
		EntityItem dust = new EntityItem(world, 0.5D, 64D, 0.5D, EnumMultiMaterialType.CESIUM_DUST.stack(2));
		world.func_72838_d(dust);
		// One tick without water sets Mass to 10 and causes no explosion.
		world.tick();
		assertEquals(10, dust.func_92059_d().func_77978_p().func_74762_e("Mass"));
		assertTrue(world.explosions.isEmpty());
		for(int i = 0; i < 10; ++i)
		{
			world.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
			world.tick();
		}
		// Ten wet ticks give ten explosions and use up the first of the two items.
		assertEquals(10, world.explosions.size());
		assertEquals(1, dust.func_92059_d().func_190916_E());
		// The last item survives 29 more wet ticks and is gone after the 30th, leaving no entity.
		for(int i = 0; i < 30; ++i)
		{
			assertFalse(dust.isDead);
			world.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
			world.tick();
		}
		assertTrue(dust.isDead && world.loadedEntityList.isEmpty());
	}
	
	@Test
	void peatDropsOneToTwoPeatMoreWithFortuneNeverItself()
	{
		World world = Game.world();
		IBlockState peat = Game.place(world, POS, BlocksMPC.PEAT);
		// Breaking the peat block spawns exactly one entity: a peat stack of at most 2.
		world.func_175655_b(POS, true);
		ItemStack drop = ((EntityItem) world.loadedEntityList.get(0)).func_92059_d();
		assertTrue(world.loadedEntityList.size() == 1 && EnumMultiMaterialType.PEAT.isThisMaterial(drop) && drop.func_190916_E() <= 2);
		for(int fortune : new int[] { 0, 3 })
		{
			// min starts at 9, above any count expected, so the first drop always lowers it.
			int min = 9, max = 0;
			for(int i = 0; i < 500; ++i)
				for(ItemStack s : BlocksMPC.PEAT.getDrops(world, POS, peat, fortune))
				{
					assertTrue(EnumMultiMaterialType.PEAT.isThisMaterial(s));
					min = Math.min(min, s.func_190916_E());
					max = Math.max(max, s.func_190916_E());
				}
			// Fortune 0 gives 1 to 2 peat; fortune 3 raises the top to 5 while the low stays 1.
			assertEquals(1, min);
			assertEquals(2 + fortune, max);
		}
		// Silk harvest is refused, so peat never drops itself.
		assertFalse(BlocksMPC.PEAT.canSilkHarvest(world, POS, peat, Game.player(world, ItemStack.EMPTY)));
	}
}
