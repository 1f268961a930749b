/*
 * JUnit tests for the steam and kinetic blocks. Each test builds its own world with Game.world(),
 * places blocks through the static helpers, drives the world with w.tick() or simulated clicks,
 * and then asserts on tile fields such as waterKG, steamUnits, steamStored, rotation and degrees.
 * The helpers share only the base position P: at() offsets placements from it, and tile() casts
 * the tile at a position to whatever type the caller assigns. Several tests tick once before
 * loading steam, so pipe connections exist before anything flows. The expected numbers, such as 20
 * kg per bucket or 360 degrees per crank click, are traced at the assertions that use them.
 */
package com.galdario.mpc;

import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.mpc.blocks.kinetic.BlockKineticShaft;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticMachine;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticShaft;
import com.galdario.mpc.blocks.steam.tile.TileSteamBoiler;
import com.galdario.mpc.blocks.steam.tile.TileSteamEngine;
import com.galdario.mpc.blocks.steam.tile.TileSteamGrinder;
import com.galdario.mpc.blocks.steam.tile.TileSteamOven;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;
import com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType;
import com.galdario.mpc.items.multipart.MultipartSteamPipe;
import com.galdario.mpc.items.multipart.MultipartSteamPipeConnection;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

class SteamKineticTest
{
	/**
	 * Base position for every test, taken from Game.POS; at() gives positions relative to it, so
	 * at(0, 1, 0) is the block directly above.
	 */
	static final BlockPos P = Game.POS;
	
	static BlockPos at(int dx, int dy, int dz)
	{
		return P.func_177982_a(dx, dy, dz);
	}
	
	/**
	 * The cast is unchecked because of erasure. A tile of the wrong type fails with
	 * ClassCastException where the caller assigns the result, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	static <T> T tile(World w, BlockPos p)
	{
		return (T) w.func_175625_s(p);
	}
	
	/**
	 * Calls w.tick() n times; n of 0 or less does nothing.
	 */
	static void tick(World w, int n)
	{
		for(int i = 0; i < n; ++i)
			w.tick();
	}
	
	/**
	 * Gives the player a stack of n of the item and sets the flag passed as creative. The bucket
	 * tests rely on this: a creative player keeps the held item after use.
	 */
	static EntityPlayer holding(World w, Item item, int n, boolean creative)
	{
		EntityPlayer pl = Game.player(w, new ItemStack(item, n));
		pl.field_71075_bZ.field_75098_d = creative;
		return pl;
	}
	
	/** Places with a player standing below, so engines face down and shafts stand upright. */
	static void placeBelow(World w, BlockPos p, Block b)
	{
		EntityPlayer pl = Game.player(w, new ItemStack(b));
		// x and z are centred on the block, so only the height differs from p; y is three blocks
		// below it.
		pl.field_70165_t = p.func_177958_n() + .5;
		pl.field_70163_u = p.func_177956_o() - 3;
		pl.field_70161_v = p.func_177952_p() + .5;
		Game.use(pl, p, EnumFacing.UP);
	}
	
	/**
	 * Uses the pipe item on the UP face of the position below p, then reads back the part at p.
	 * The result is null if nothing was placed there.
	 */
	static MultipartSteamPipe pipe(World w, BlockPos p)
	{
		Game.use(Game.player(w, new ItemStack(ItemsMPC.STEAM_PIPE)), p.func_177982_a(0, -1, 0), EnumFacing.UP);
		return pipeAt(w, p);
	}
	
	/**
	 * Returns null when p holds no tile at all, which the burst test uses to show that the pipe is
	 * gone. Otherwise it returns the part at MAIN_POS.
	 */
	static MultipartSteamPipe pipeAt(World w, BlockPos p)
	{
		TileMultipart t = tile(w, p);
		return t == null ? null : (MultipartSteamPipe) t.getSignature(MultipartSteamPipe.MAIN_POS);
	}
	
	/**
	 * Counts item entities, not stack sizes. Two items in one dropped stack count as 1.
	 */
	static long drops(World w, Item item)
	{
		return w.loadedEntityList.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item).count();
	}
	
	/**
	 * Fills input slot 0 with n of the item. The tests read slot 1 as the output.
	 */
	static TileKineticMachine machine(World w, BlockPos p, Block b, Item in, int n)
	{
		Game.place(w, p, b);
		TileKineticMachine m = tile(w, p);
		m.inv.func_70299_a(0, new ItemStack(in, n));
		return m;
	}
	
	static TileSteamBoiler boiler(World w)
	{
		Game.place(w, P, BlocksMPC.STEAM_BOILER);
		return tile(w, P);
	}
	
	@Test
	void boilerTakesBucketsBurnsFuelBoilsAndSendsSteamUp()
	{
		World w = Game.world();
		TileSteamBoiler b = boiler(w);
		Game.place(w, at(0, 1, 0), BlocksMPC.STEAM_OVEN);
		TileSteamOven oven = tile(w, at(0, 1, 0));
		EntityPlayer survival = holding(w, Items.field_151131_as, 1, false), creative = holding(w, Items.field_151131_as, 1, true);
		b.func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
		// With fuel but no water, a tick leaves both fuel items in slot 0, so the boiler burns
		// nothing before water is added.
		w.tick();
		assertEquals(2, b.func_70301_a(0).func_190916_E());
		assertTrue(Game.click(survival, P, EnumFacing.NORTH));
		assertEquals(Items.field_151133_ar, survival.getHeldItemMainhand().func_77973_b());
		assertTrue(Game.click(creative, P, EnumFacing.NORTH));
		assertEquals(Items.field_151131_as, creative.getHeldItemMainhand().func_77973_b());
		// Each bucket click adds 20 kg, from the survival and the creative player alike: 2 × 20 =
		// 40.
		assertEquals(40, b.waterKG, 1e-9);
		w.tick();
		assertEquals(1, b.func_70301_a(0).func_190916_E());
		assertTrue(b.waterTempC > 20);
		tick(w, 4000);
		assertTrue(b.func_70301_a(0).func_190926_b());
		assertEquals(100, b.waterTempC, .05);
		assertTrue(oven.steamStored > .4);
		// The 40 kg poured in are conserved: water left, plus steam in the boiler, plus steam
		// taken by the oven, add up to 40. One steam unit therefore balances one kilogram of
		// water.
		assertEquals(40, b.waterKG + b.steamUnits + oven.steamStored, 1e-9);
		w.func_175698_g(at(0, 1, 0));
		double kg = b.waterKG;
		tick(w, 2);
		// With the block above cleared, the boiler still loses water each tick but holds no steam
		// afterwards.
		assertTrue(b.waterKG < kg);
		assertEquals(0, b.steamUnits);
	}
	
	@Test
	void pipesConnectEvenSteamFeedAcceptorsVentAndComeOffWithAWrench()
	{
		World w = Game.world();
		boiler(w);
		MultipartSteamPipe low = pipe(w, at(0, 1, 0)), high = pipe(w, at(0, 2, 0));
		Game.place(w, at(0, 3, 0), BlocksMPC.STEAM_OVEN);
		TileSteamOven oven = tile(w, at(0, 3, 0));
		w.tick();
		assertTrue(low.hasConnection(EnumFacing.DOWN) && low.hasConnection(EnumFacing.UP) && !low.hasConnection(EnumFacing.NORTH));
		assertTrue(high.getOwner().getSignature(MultipartSteamPipeConnection.getPosition(EnumFacing.UP)) instanceof MultipartSteamPipeConnection);
		low.steamStored = .6;
		w.tick();
		// One tick moves half of low's .6 into high (.3 each). In the same tick high passes half
		// of its .3 on to the oven, giving .3, .15 and .15.
		assertEquals(.3, low.steamStored, 1e-9);
		assertEquals(.15, high.steamStored, 1e-9);
		assertEquals(.15, oven.steamStored, 1e-9);
		// With the oven gone the top pipe vents, and its next look round keeps that side open.
		w.func_175698_g(at(0, 3, 0));
		tick(w, 19);
		assertTrue(high.hasConnection(EnumFacing.UP));
		assertEquals(0, high.steamStored);
		EntityPlayer wrench = Game.player(w, new ItemStack(ItemsMPC.WRENCH));
		wrench.setSneaking(true);
		// A sneaking wrench click on the lower pipe removes it and leaves exactly one pipe item in
		// the world.
		assertTrue(Game.click(wrench, at(0, 1, 0), EnumFacing.UP));
		assertEquals(Blocks.AIR, w.func_180495_p(at(0, 1, 0)).func_177230_c());
		assertEquals(1, drops(w, ItemsMPC.STEAM_PIPE));
	}
	
	@Test
	void engineTurnsTheShaftsBehindItAndTheMachineAtTheEnd()
	{
		World w = Game.world();
		TileSteamBoiler b = boiler(w);
		placeBelow(w, at(0, 1, 0), BlocksMPC.STEAM_ENGINE);
		placeBelow(w, at(0, 2, 0), BlocksMPC.KINETIC_SHAFT);
		TileKineticMachine crusher = machine(w, at(0, 3, 0), BlocksMPC.MECHANICAL_CRUSHER, Items.field_151015_O, 3);
		b.steamUnits = 1.6;
		w.tick();
		assertEquals(0, b.steamUnits);
		// 1.6 units become 2880 degrees, which is 1800 per unit, and the shaft carries the same
		// angle. At 1440 degrees per crusher output that is 2 outputs, so 3 inputs fall to 1.
		assertEquals(2880, ((TileSteamEngine) tile(w, at(0, 1, 0))).rotation, 1e-9);
		assertEquals(2880, ((TileKineticShaft) tile(w, at(0, 2, 0))).rotation, 1e-9);
		assertTrue(EnumMultiMaterialType.FLOUR.isThisMaterial(crusher.inv.func_70301_a(1)));
		assertEquals(1, crusher.inv.func_70301_a(0).func_190916_E());
	}
	
	@Test
	void grinderHurtsWhatStandsInFront()
	{
		World w = Game.world();
		TileSteamBoiler b = boiler(w);
		pipe(w, at(0, 1, 0));
		BlockPos g = at(0, 1, 1);
		Game.place(w, g, BlocksMPC.STEAM_GRINDER);
		// Each dz is measured from the grinder's north edge. Entities at 2.5 and 4.5 stand in
		// front of it and one at -.5 stands behind.
		EntityLivingBase front = living(w, g, 2.5), far = living(w, g, 4.5), behind = living(w, g, -.5);
		// This first tick, before any steam exists, lets the pipe link the boiler and the grinder.
		w.tick();
		b.steamUnits = .01;
		w.tick();
		// Health starts at 20, so 17.5 means 2.5 damage. The entity at 4.5 takes the same as the
		// one at 2.5.
		assertEquals(17.5, front.getHealth(), 1e-4);
		assertEquals(17.5, far.getHealth(), 1e-4);
		assertEquals(20, behind.getHealth());
		// Facing north, the box reaches as far the other way.
		BlockPos n = at(0, 1, -10);
		// This grinder is set straight into the world with a north facing, with no pipe or boiler,
		// and is fed below through acceptSteam.
		w.func_175656_a(n, BlocksMPC.STEAM_GRINDER.func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.NORTH));
		EntityLivingBase north = living(w, n, -4);
		((TileSteamGrinder) tile(w, n)).acceptSteam(.01);
		// Feeding .01 directly costs 10 health, four times the 2.5 lost when the same .01 went
		// into the boiler. So less than the whole .01 reached the grinder through the pipe.
		assertEquals(10, north.getHealth(), 1e-4);
	}
	
	/**
	 * x is centred and y sits at the block's base, but z is p's edge plus dz, not its centre.
	 */
	static EntityLivingBase living(World w, BlockPos p, double dz)
	{
		EntityLivingBase e = new EntityLivingBase(w);
		e.field_70165_t = p.func_177958_n() + .5;
		e.field_70163_u = p.func_177956_o();
		e.field_70161_v = p.func_177952_p() + dz;
		w.func_72838_d(e);
		return e;
	}
	
	@Test
	void ovenCooksFourSlotsWithSteamAndGivesWaterBack()
	{
		World w = Game.world();
		TileSteamBoiler b = boiler(w);
		Game.place(w, at(0, 1, 0), BlocksMPC.STEAM_OVEN);
		TileSteamOven oven = tile(w, at(0, 1, 0));
		for(int i = 0; i < 4; ++i)
			oven.func_70299_a(i, new ItemStack(Items.PORKCHOP, 10));
		b.steamUnits = 2;
		int t = 0;
		// ++t < 1000 bounds the loop. An oven that stalls ends with t = 1000 and fails the range
		// check instead of hanging.
		while(oven.func_70301_a(3).func_77973_b() == Items.PORKCHOP && ++t < 1000)
			w.tick();
		assertTrue(t > 390 && t < 410, "ticks " + t);
		for(int i = 0; i < 4; ++i)
			assertEquals(new ItemStack(Items.COOKED_PORKCHOP, 10).toString(), oven.func_70301_a(i).toString());
		// Passes only when fill accepts 0 of the 100 offered; any other result makes the value
		// "filled" and fails the assertion.
		assertNull(oven.fill(new FluidStack(FluidRegistry.WATER, 100), true) == 0 ? null : "filled");
		FluidStack drained = oven.drain(1000, true);
		assertEquals(FluidRegistry.WATER, drained.getFluid());
		// The 1000 asked is only an upper bound. The 20 returned is the water the oven held after
		// cooking.
		assertEquals(20, drained.amount);
	}
	
	@Test
	void shaftFollowsThePlacerTurnsWithAWrenchAndRunsOnAModule()
	{
		World w = Game.world();
		// Placed with no facing from a player, the shaft lies on the Z axis.
		assertEquals(Axis.Z, Game.place(w, P, BlocksMPC.KINETIC_SHAFT).func_177229_b(BlockKineticShaft.DIR));
		TileKineticShaft shaft = tile(w, P);
		EntityPlayer pl = holding(w, ItemsMPC.MULTI_MATERIALS[EnumMultiMaterialType.WATER_WHEEL.ordinal()], 2, false);
		Game.click(pl, P, EnumFacing.UP);
		Game.click(pl, P, EnumFacing.UP);
		// Two clicks with two wheels use only one. The second click leaves the stack alone once a
		// wheel is fitted.
		assertEquals(1, pl.getHeldItemMainhand().func_190916_E());
		Game.click(Game.player(w, new ItemStack(ItemsMPC.WRENCH)), P, EnumFacing.UP);
		assertEquals(Axis.X, w.func_180495_p(P).func_177229_b(BlockKineticShaft.DIR));
		assertEquals(TileKineticShaft.EnumShaftModule.WATER_WHEEL, ((TileKineticShaft) tile(w, P)).module);
		TileKineticMachine crusher = machine(w, at(1, 0, 0), BlocksMPC.MECHANICAL_CRUSHER, Items.field_151015_O, 1);
		w.tick();
		// With no water below yet, the wheel turns nothing, and the crusher beside it on the X
		// axis stays at 0.
		assertEquals(0, crusher.degrees);
		w.func_175656_a(at(0, -1, 0), Blocks.field_150355_j.func_176223_P());
		w.tick();
		// One tick with water below gives the wheel 4 degrees. The shaft and the crusher beside it
		// both get the full 4.
		assertEquals(4, crusher.degrees, 1e-9);
		assertEquals(4, shaft.rotation, 1e-9);
		TileKineticShaft loaded = new TileKineticShaft();
		loaded.readFromNBT(shaft.writeToNBT(new NBTTagCompound()));
		// A fresh shaft read from the written NBT has the same module, so the module is saved with
		// the tile.
		assertEquals(shaft.module, loaded.module);
		
		BlockPos q = at(0, 10, 0);
		Game.place(w, q, BlocksMPC.KINETIC_SHAFT);
		EntityPlayer cr = holding(w, ItemsMPC.MULTI_MATERIALS[EnumMultiMaterialType.WIND_MILL.ordinal()], 1, true);
		Game.click(cr, q, EnumFacing.UP);
		// The creative player's windmill stack stays at 1 after fitting.
		assertEquals(1, cr.getHeldItemMainhand().func_190916_E());
		TileKineticShaft mill = tile(w, q);
		assertEquals(TileKineticShaft.EnumShaftModule.WIND_MILL, mill.module);
		w.tick();
		assertEquals(2, mill.rotation, 1e-9);
		w.func_175656_a(q.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		w.tick();
		// With the block above filled, the mill gains nothing that tick and stays at 2.
		assertEquals(2, mill.rotation, 1e-9);
	}
	
	@Test
	void crankTurnsThroughShaftAndLeverIntoTheMachineBeside()
	{
		World w = Game.world();
		Game.place(w, P, BlocksMPC.MECHANICAL_LEVER);
		placeBelow(w, at(0, 1, 0), BlocksMPC.KINETIC_SHAFT);
		Game.place(w, at(0, 2, 0), BlocksMPC.MANUAL_CRANK);
		TileKineticMachine crusher = machine(w, at(1, 0, 0), BlocksMPC.MECHANICAL_CRUSHER, Items.field_151015_O, 1);
		Game.place(w, at(0, 0, 1), BlocksMPC.KINETIC_SHAFT);
		EntityPlayer pl = Game.player(w, ItemStack.field_190927_a);
		assertTrue(Game.click(pl, at(0, 2, 0), EnumFacing.UP));
		// One crank click gives 360 degrees, as the next test shows. The crusher beside the lever
		// receives only 180.
		assertEquals(180, crusher.degrees, 1e-9);
		// A shaft beyond the lever shows the angle the lever has just been given.
		assertEquals(360, ((TileKineticShaft) tile(w, at(0, 0, 1))).rotation, 1e-9);
		// Seven more clicks make eight in all: 8 × 180 = 1440 degrees, one crusher output.
		for(int i = 1; i < 8; ++i)
			Game.click(pl, at(0, 2, 0), EnumFacing.UP);
		assertTrue(EnumMultiMaterialType.FLOUR.isThisMaterial(crusher.inv.func_70301_a(1)));
	}
	
	@Test
	void crusherMakesOneOutputEvery1440DegreesAndCompressorEvery2880()
	{
		World w = Game.world();
		TileKineticMachine crusher = machine(w, P, BlocksMPC.MECHANICAL_CRUSHER, Items.field_151015_O, 3);
		TileKineticMachine press = machine(w, at(1, 0, 0), BlocksMPC.MECHANICAL_COMPRESSOR, Items.field_151042_j, 1);
		Game.place(w, at(0, 1, 0), BlocksMPC.MANUAL_CRANK);
		Game.place(w, at(1, 1, 0), BlocksMPC.MANUAL_CRANK);
		EntityPlayer pl = Game.player(w, ItemStack.field_190927_a);
		for(int i = 0; i < 3; ++i)
		{
			Game.click(pl, at(0, 1, 0), EnumFacing.UP);
			Game.click(pl, at(1, 1, 0), EnumFacing.UP);
		}
		// Three clicks give 3 × 360 = 1080 degrees, short of the crusher's 1440.
		assertTrue(crusher.inv.func_70301_a(1).func_190926_b());
		Game.click(pl, at(0, 1, 0), EnumFacing.UP);
		assertTrue(EnumMultiMaterialType.FLOUR.isThisMaterial(crusher.inv.func_70301_a(1)));
		assertEquals(2, crusher.inv.func_70301_a(0).func_190916_E());
		// Four clicks make exactly 4 × 360 = 1440, so nothing carries over to the next output.
		assertEquals(0, crusher.degrees, 1e-9);
		for(int i = 0; i < 4; ++i)
			Game.click(pl, at(1, 1, 0), EnumFacing.UP);
		// The press has had 3 + 4 = 7 clicks, 2520 degrees, one click short of 2880.
		assertTrue(press.inv.func_70301_a(1).func_190926_b());
		Game.click(pl, at(1, 1, 0), EnumFacing.UP);
		assertEquals(Game.PLATE_IRON, press.inv.func_70301_a(1).func_77973_b());
		assertTrue(press.inv.func_70301_a(0).func_190926_b());
		// No input left: further turns are not stored up.
		Game.click(pl, at(1, 1, 0), EnumFacing.UP);
		assertEquals(0, press.degrees, 1e-9);
		// An output slot that cannot take the result stops the machine.
		crusher.inv.func_70299_a(1, EnumMultiMaterialType.FLOUR.stack(64));
		Game.click(pl, at(0, 1, 0), EnumFacing.UP);
		crusher.inv.func_70299_a(1, new ItemStack(Items.field_151042_j));
		Game.click(pl, at(0, 1, 0), EnumFacing.UP);
		// Slot 1 held a full stack of flour for the first click and a different item for the
		// second; neither run happened. Degrees stay 0 and the input stays at 2.
		assertEquals(0, crusher.degrees, 1e-9);
		assertEquals(2, crusher.inv.func_70301_a(0).func_190916_E());
		TileKineticMachine loaded = new com.galdario.mpc.blocks.kinetic.tile.TileMechanicalCrusher();
		crusher.degrees = 100;
		loaded.readFromNBT(crusher.writeToNBT(new NBTTagCompound()));
		// Degrees and inventory both survive a write and read into a new crusher tile.
		assertEquals(100, loaded.degrees, 1e-9);
		assertEquals(2, loaded.inv.func_70301_a(0).func_190916_E());
	}
	
	@Test
	void boilerCapsWaterAt250KgAndKeepsTheRestCached()
	{
		World w = Game.world();
		TileSteamBoiler b = boiler(w);
		EntityPlayer pl = holding(w, Items.field_151131_as, 1, true);
		for(int i = 0; i < 13; ++i)
			Game.click(pl, P, EnumFacing.NORTH);
		// 240 kg is 12 × 20. The 13th bucket would pass 250, so no water goes in on that click.
		assertEquals(240, b.waterKG, 1e-9);
		assertNotNull(pl.openContainer);
		assertEquals(1000, b.fill(new FluidStack(FluidRegistry.WATER, 1000), true));
		w.tick();
		assertEquals(250, b.waterKG, 1e-9);
		// The tick takes only the 10 kg that fit under 250. At 1000 mB per 20 kg bucket, that is
		// 50 mB per kg, so 500 of the 1000 mB are used and the other 500 stay in the tank.
		assertEquals(500, b.getTankProperties()[0].getContents().amount);
		// Rounding the taken share up never takes more than the cache holds.
		World v = Game.world();
		TileSteamBoiler c = boiler(v);
		c.fill(new FluidStack(FluidRegistry.WATER, 7), true);
		v.tick();
		c.fill(new FluidStack(FluidRegistry.WATER, 1000), true);
		v.tick();
		// 7 + 1000 = 1007 mB at 50 mB per kg is 20.14 kg. The cache is drained exactly, with
		// nothing taken beyond it.
		assertEquals(20.14, c.waterKG, 1e-9);
	}
	
	@Test
	void addedWaterMixesAtTheAmbientTemperature()
	{
		World w = Game.world();
		w.biome.temperature = 1.2F;
		TileSteamBoiler b = boiler(w);
		w.tick();
		assertEquals(30, b.biomeTemp, 1e-4);
		// A biome temperature of 1.2 gives 30 °C, and the boiler's water starts at that same
		// temperature.
		assertEquals(30, b.waterTempC, 1e-4);
		EntityPlayer pl = holding(w, Items.field_151131_as, 1, true);
		for(int i = 0; i < 5; ++i)
			Game.click(pl, P, EnumFacing.NORTH);
		b.waterTempC = 80;
		Game.click(pl, P, EnumFacing.NORTH);
		// This is a mass-weighted mean: 100 kg at 80 °C plus 20 kg at 30 °C gives 8600 / 120 ≈
		// 71.67 °C.
		assertEquals((80 * 100 + 30 * 20) / 120D, b.waterTempC, 1e-4);
		// Water colder than the air around is warmed to it by the mix.
		b.waterTempC = 10;
		Game.click(pl, P, EnumFacing.NORTH);
		// A plain weighted mix would give (10 × 120 + 30 × 20) / 140 ≈ 12.86. The assertion
		// instead expects the ambient 30.
		assertEquals(30, b.waterTempC, 1e-4);
	}
	
	@Test
	void pipeTakesOnlyItsFreeRoomAndBurstsWhenOverfilled()
	{
		World w = Game.world();
		TileSteamBoiler b = boiler(w);
		MultipartSteamPipe p = pipe(w, at(0, 1, 0));
		Game.place(w, at(0, 2, 0), BlocksMPC.STEAM_OVEN);
		w.tick();
		p.steamStored = .6;
		b.steamUnits = .5;
		w.tick();
		// The boiler keeps .1 of its .5, so .4 went into the pipe's free room, and the oven above
		// ends with .5.
		assertEquals(.1, b.steamUnits, 1e-9);
		assertEquals(.5, ((TileSteamOven) tile(w, at(0, 2, 0))).steamStored, 1e-9);
		p.steamStored = .8;
		w.tick();
		// At .8, the next tick records an explosion, removes the pipe and drops one pipe item. The
		// .6 in the earlier step caused none of this.
		assertNotNull(w.lastExplosion);
		assertNull(pipeAt(w, at(0, 1, 0)));
		assertEquals(1, drops(w, ItemsMPC.STEAM_PIPE));
	}
}
