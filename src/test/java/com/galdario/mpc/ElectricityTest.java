/*
 * Exercises the electrical machines, wires and kinetic generator in a fresh world per test.
 * Machines are placed from stacks carrying stored charge, and insulated wires are laid by
 * simulated clicks. Energy is fed through the generator, world ticks are run, and the tests then
 * assert charges, outputs, network identity, burnt wires and explosions. line builds the shared
 * scene of a generator with a wire and a furnace on each side. Fractional ampere figures are
 * compared with a 1E-9 tolerance.
 */
package com.galdario.mpc;

import static com.galdario.mpc.items.ItemMultiMaterial.EnumMultiMaterialType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galdario.hammercore.internal.blocks.multipart.TileMultipart;
import com.galdario.mpc.api.energy.EnergyPacket;
import com.galdario.mpc.api.energy.impl.wire.MultipartAmpereWireBase;
import com.galdario.mpc.api.energy.impl.wire.WireNetwork;
import com.galdario.mpc.api.tile.KineticAPI;
import com.galdario.mpc.blocks.energy.BlockPoweredBase;
import com.galdario.mpc.blocks.energy.tile.TileElectricalMachineBase;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticGenerator;
import com.galdario.mpc.blocks.steam.tile.TileSteamOven;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.init.ItemsMPC;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ElectricityTest
{
	/**
	 * E1 and E2 are one and two steps east of P: the east wire and the east furnace in line.
	 */
	static final BlockPos P = Game.POS, E1 = P.func_177972_a(EnumFacing.EAST), E2 = P.func_177967_a(EnumFacing.EAST, 2);
	
	/** Places a machine from a stack charged with the given amperes, as a dropped machine keeps them. */
	static TileElectricalMachineBase machine(World w, BlockPos p, Block b, int charge)
	{
		ItemStack s = new ItemStack(b);
		// The charge is written under EnergyStored before placing; the overvoltage test reads the
		// same key back from the dropped machine.
		s.func_77982_d(new NBTTagCompound());
		s.func_77978_p().func_74768_a("EnergyStored", charge);
		Game.use(Game.player(w, s), p, EnumFacing.UP);
		// The cast assumes that using the stack produced an electrical machine tile at p.
		return (TileElectricalMachineBase) w.func_175625_s(p);
	}
	
	/** Lays an insulated wire on the floor of p, as a player clicking the top of the block below. */
	static void wire(World w, BlockPos p)
	{
		Game.use(Game.player(w, new ItemStack(ItemsMPC.TIN_WIRE_INSULATED)), p.func_177972_a(EnumFacing.DOWN), EnumFacing.UP);
	}
	
	static WireNetwork net(World w, BlockPos p)
	{
		TileMultipart t = (TileMultipart) w.func_175625_s(p);
		// The wire is taken as the tile's first part; a position with no tile returns null.
		return t == null ? null : ((MultipartAmpereWireBase) t.signatures().get(0)).network;
	}
	
	static ItemStack run(World w, TileElectricalMachineBase t, ItemStack in, int ticks)
	{
		// Index 1 is emptied first, so the returned stack holds only what these ticks produced.
		// Callers can pass the current input back in to carry on from a leftover count.
		t.func_70299_a(1, ItemStack.field_190927_a);
		t.func_70299_a(0, in);
		for(int i = 0; i < ticks; ++i)
			w.tick();
		return t.func_70301_a(1);
	}
	
	static ItemStack dropped(World w)
	{
		// Returns the newest loaded entity, so call it straight after the action that dropped
		// something. A later spawn would be returned instead, and a non-item entity fails the
		// cast.
		return ((EntityItem) w.loadedEntityList.get(w.loadedEntityList.size() - 1)).func_92059_d();
	}
	
	/** A generator at P facing south, and a wire then a furnace on each side: east and west. */
	static TileKineticGenerator line(World w)
	{
		Game.place(w, P, BlocksMPC.KINETIC_GENERATOR);
		for(EnumFacing f : new EnumFacing[] { EnumFacing.EAST, EnumFacing.WEST })
		{
			wire(w, P.func_177972_a(f));
			machine(w, P.func_177967_a(f, 2), BlocksMPC.ELECTRICAL_FURNACE, 0);
		}
		// Twenty ticks let the new blocks do their per-tick work before a caller feeds in any
		// energy.
		for(int i = 0; i < 20; ++i)
			w.tick();
		return (TileKineticGenerator) w.func_175625_s(P);
	}
	
	@Test
	void kineticGeneratorTakesCoilsAndSendsEnergyThroughWire()
	{
		World w = Game.world();
		TileKineticGenerator gen = line(w);
		EntityPlayer p = Game.player(w, TIN_COIL.stack());
		// A click near the lower corner of the south face fits a coil at index 0 and uses up the
		// held coil. Clicking the same spot again takes the coil out and drops a tin coil item.
		assertTrue(Game.click(p, P, EnumFacing.SOUTH, .1F, .1F, .5F));
		assertTrue(gen.coils[0]);
		assertTrue(p.getHeldItemMainhand().func_190926_b());
		assertTrue(Game.click(p, P, EnumFacing.SOUTH, .1F, .1F, .5F));
		assertFalse(gen.coils[0]);
		assertTrue(TIN_COIL.isThisMaterial(dropped(w)));
		EntityPlayer creative = Game.player(w, TIN_COIL.stack());
		// A creative player's coil goes to index 3 at the opposite corner and stays in hand. The
		// face's centre holds no coil spot, so that click is refused.
		creative.field_71075_bZ.field_75098_d = true;
		assertTrue(Game.click(creative, P, EnumFacing.SOUTH, .9F, .9F, .5F));
		assertTrue(gen.coils[3]);
		assertEquals(1, creative.getHeldItemMainhand().func_190916_E());
		assertFalse(Game.click(creative, P, EnumFacing.SOUTH, .5F, .5F, .5F));
		// The 7.2 checked below matches the north push alone, so this push from above leaves the
		// charge unchanged.
		KineticAPI.push(w, P.func_177984_a(), EnumFacing.DOWN, 360, d -> d);
		// 360 degrees through the 2 kg generator: 180 degrees × 1 coil × 0.04 A, to every network
		KineticAPI.push(w, P.func_177972_a(EnumFacing.NORTH), EnumFacing.SOUTH, 360, d -> d);
		// Each furnace, east and west, receives the full 7.2 rather than a share of it.
		for(BlockPos m : new BlockPos[] { E2, P.func_177967_a(EnumFacing.WEST, 2) })
			assertEquals(7.2D, ((TileElectricalMachineBase) w.func_175625_s(m)).amperesCharge, 1E-9);
	}
	
	@Test
	void insulatedWireJoinsSplitsAndBurnsOnTooManyAmperes()
	{
		World w = Game.world();
		// Two wires with a gap between them form separate networks. The wire at E1 merges all
		// three into one, and breaking it drops the wire item and splits the network again.
		wire(w, P);
		wire(w, E2);
		assertNotSame(net(w, P), net(w, E2));
		wire(w, E1);
		assertSame(net(w, P), net(w, E2));
		assertSame(net(w, P), net(w, E1));
		w.func_175655_b(E1, true);
		assertEquals(ItemsMPC.TIN_WIRE_INSULATED, dropped(w).func_77973_b());
		assertNotSame(net(w, P), net(w, E2));
		
		w = Game.world();
		TileKineticGenerator gen = line(w);
		TileElectricalMachineBase f = (TileElectricalMachineBase) w.func_175625_s(E2);
		// With no coil fitted the generator produces nothing, so the furnace stays at 0.
		gen.acceptKinetic(210, EnumFacing.NORTH);
		assertEquals(0D, f.amperesCharge);
		gen.coils[0] = true;
		gen.acceptKinetic(210, EnumFacing.NORTH);
		// With one coil, 210 gives 8.4 A, which is 210 × 0.04.
		assertEquals(8.4D, f.amperesCharge, 1E-9);
		// At 212 the wire at E1 burns to air and drops its item, and the charge stays at 8.4.
		// Every later push, even a small 10, then reaches nothing.
		gen.acceptKinetic(212, EnumFacing.NORTH);
		assertEquals(8.4D, f.amperesCharge, 1E-9);
		assertEquals(Blocks.AIR, w.func_180495_p(E1).func_177230_c());
		assertEquals(ItemsMPC.TIN_WIRE_INSULATED, dropped(w).func_77973_b());
		gen.acceptKinetic(10, EnumFacing.NORTH);
		assertEquals(8.4D, f.amperesCharge, 1E-9);
		
		// A wire joining two lines keeps the generator of the one merged into the other.
		w = Game.world();
		Game.place(w, P, BlocksMPC.KINETIC_GENERATOR);
		f = machine(w, P.func_177967_a(EnumFacing.WEST, 4), BlocksMPC.ELECTRICAL_FURNACE, 0);
		// Wires one and three steps west form two networks, one holding the generator and one the
		// furnace. The wire two steps west is laid last and joins them, yet the furnace still gets
		// the full 8.4.
		for(int i : new int[] { 1, 3, 2 })
			wire(w, P.func_177967_a(EnumFacing.WEST, i));
		gen = (TileKineticGenerator) w.func_175625_s(P);
		gen.coils[0] = true;
		gen.acceptKinetic(210, EnumFacing.NORTH);
		assertEquals(8.4D, f.amperesCharge, 1E-9);
	}
	
	@Test
	void aMachinePutWhereAnotherStoodBesideAWireIsFedInsteadOfTheOldOne()
	{
		World w = Game.world();
		TileKineticGenerator gen = line(w);
		TileElectricalMachineBase old = (TileElectricalMachineBase) w.func_175625_s(E2);
		// The old furnace is removed and an extractor takes its place at E2. After 20 ticks the
		// wire feeds the new tile, and the old object, no longer in the world, gets nothing.
		w.func_175655_b(E2, false);
		TileElectricalMachineBase now = machine(w, E2, BlocksMPC.EXTRACTOR, 0);
		for(int i = 0; i < 20; ++i)
			w.tick();
		gen.coils[0] = true;
		gen.acceptKinetic(210, EnumFacing.NORTH);
		assertEquals(8.4D, now.amperesCharge, 1E-9);
		assertEquals(0D, old.amperesCharge);
	}
	
	@Test
	void electricalFurnaceSmeltsOneItemPer12Amperes()
	{
		World w = Game.world();
		// 25 A pays for two smelts at 12 A each with 1 A left: of three porkchops, two are cooked
		// and one stays in the input.
		TileElectricalMachineBase f = machine(w, P, BlocksMPC.ELECTRICAL_FURNACE, 25);
		assertFalse(BlockPoweredBase.isPowered(w.func_180495_p(P)));
		run(w, f, new ItemStack(Items.PORKCHOP, 3), 10);
		assertTrue(BlockPoweredBase.isPowered(w.func_180495_p(P)));
		// Index 1 is emptied again here, and 13 A after one smelt buys only one more. The final
		// count of 2 therefore shows that the first 10 ticks finished no item.
		ItemStack out = run(w, f, f.func_70301_a(0), 400);
		assertEquals(Items.COOKED_PORKCHOP, out.func_77973_b());
		assertEquals(2, out.func_190916_E());
		assertEquals(1, f.func_70301_a(0).func_190916_E());
	}
	
	@Test
	void electricalFurnaceGivesSpongeSteamUpwards()
	{
		World w = Game.world();
		// 13 A pays for exactly one 12 A run: the sponge at meta 1 comes out at meta 0, and the
		// steam oven above gains 0.3 of steam.
		TileElectricalMachineBase f = machine(w, P, BlocksMPC.ELECTRICAL_FURNACE, 13);
		Game.place(w, P.func_177984_a(), BlocksMPC.STEAM_OVEN);
		ItemStack out = run(w, f, new ItemStack(Blocks.field_150360_v, 1, 1), 130);
		assertTrue(out.func_77969_a(new ItemStack(Blocks.field_150360_v)));
		assertEquals(0.3D, ((TileSteamOven) w.func_175625_s(P.func_177984_a())).steamStored, 1E-9);
	}
	
	@Test
	void rainOnAChargedFurnaceSmokesThenExplodes()
	{
		World w = Game.world();
		TileElectricalMachineBase f = machine(w, P, BlocksMPC.ELECTRICAL_FURNACE, 1);
		// Even 1 A of charge is enough for rain to matter. Forty rainy ticks followed by one dry
		// tick reset the smoke count to 0, so only unbroken rain adds up.
		w.raining = true;
		run(w, f, ItemStack.field_190927_a, 40);
		w.raining = false;
		w.tick();
		assertEquals(0, f.smokeTicks);
		w.raining = true;
		run(w, f, ItemStack.field_190927_a, 79);
		assertEquals(79, f.smokeTicks);
		assertTrue(w.explosions.isEmpty());
		// The 80th rainy tick in a row explodes the furnace with size 1.2 and leaves air.
		w.tick();
		assertEquals(1.2F, w.lastExplosion.size);
		assertEquals(Blocks.AIR, w.func_180495_p(P).func_177230_c());
	}
	
	@Test
	void crusherAndExtractorUseTheirTables()
	{
		World w = Game.world();
		// Of 25 A, one 12 A run turns gold ore into three gold gems and a second turns the next
		// item into flour.
		TileElectricalMachineBase c = machine(w, P, BlocksMPC.ELECTRICAL_CRUSHER, 25);
		ItemStack out = run(w, c, new ItemStack(Blocks.GOLD_ORE), 125);
		assertEquals(Game.GEM_GOLD, out.func_77973_b());
		assertEquals(3, out.func_190916_E());
		assertTrue(FLOUR.isThisMaterial(run(w, c, new ItemStack(Items.field_151015_O), 125)));
		TileElectricalMachineBase e = machine(w, E1, BlocksMPC.EXTRACTOR, 13);
		assertTrue(RUBBER.isThisMaterial(run(w, e, RESIN.stack(), 125)));
		// The extractor refuses an item that has no entry in its table.
		assertFalse(e.func_94041_b(0, new ItemStack(Items.field_151015_O)));
	}
	
	@Test
	void chargeIsCappedAndOvervoltageDependsOnResistance()
	{
		World w = Game.world();
		TileElectricalMachineBase f = machine(w, P, BlocksMPC.ELECTRICAL_FURNACE, 0);
		// Two 60 A packets would make 120, but the stored charge stops at 100.
		f.acceptPacket(EnergyPacket.create(60), EnumFacing.WEST);
		f.acceptPacket(EnergyPacket.create(60), EnumFacing.WEST);
		assertEquals(100D, f.amperesCharge);
		// 88 A × 2.5 Ω = 220 V, the furnace's limit
		assertFalse(f.canExplode(EnergyPacket.create(88)));
		// Anything past 88 A exceeds the limit: 88.1 A × 2.5 Ω gives 220.25 V.
		assertTrue(f.canExplode(EnergyPacket.create(88.1)));
		f.explodeOnVoltageOverload(EnergyPacket.create(89));
		assertEquals(Blocks.AIR, w.func_180495_p(P).func_177230_c());
		assertTrue(w.lastExplosion.damagesTerrain);
		// the dropped machine keeps its charge
		assertEquals(100, dropped(w).func_77978_p().func_74762_e("EnergyStored"));
	}
	
	@Test
	void processingStopsWhenTheOutputCannotTakeMore()
	{
		World w = Game.world();
		TileElectricalMachineBase f = machine(w, P, BlocksMPC.ELECTRICAL_FURNACE, 25);
		// Both cases leave the output unable to take the result: a full stack of 64, and a
		// different item. In each, over 200 ticks the input stays, no charge is spent and the
		// block never shows as powered.
		for(ItemStack full : new ItemStack[] { new ItemStack(Items.COOKED_PORKCHOP, 64), new ItemStack(Items.COOKED_BEEF) })
		{
			f.func_70299_a(1, full);
			f.func_70299_a(0, new ItemStack(Items.PORKCHOP));
			for(int i = 0; i < 200; ++i)
				w.tick();
			assertEquals(full.func_190916_E(), f.func_70301_a(1).func_190916_E());
			assertEquals(1, f.func_70301_a(0).func_190916_E());
			assertEquals(25D, f.amperesCharge);
			assertFalse(BlockPoweredBase.isPowered(w.func_180495_p(P)));
		}
	}
	
	@Test
	void automationReachesOnlyInputAndOutputFromTheSides()
	{
		TileElectricalMachineBase f = machine(Game.world(), P, BlocksMPC.ELECTRICAL_FURNACE, 0);
		ItemStack pork = new ItemStack(Items.PORKCHOP);
		// The top exposes no indices and the north side exposes 0 and 1. Index 0 takes the
		// porkchop but not the other item, and index 1 takes nothing in. From below, index 1
		// passes the second check and index 0 does not.
		assertEquals(0, f.func_180463_a(EnumFacing.UP).length);
		assertArrayEquals(new int[] { 0, 1 }, f.func_180463_a(EnumFacing.NORTH));
		assertTrue(f.func_180462_a(0, pork, EnumFacing.NORTH));
		assertFalse(f.func_180462_a(0, new ItemStack(Items.field_151015_O), EnumFacing.NORTH));
		assertFalse(f.func_180462_a(1, pork, EnumFacing.NORTH));
		assertTrue(f.func_180461_b(1, pork, EnumFacing.DOWN));
		assertFalse(f.func_180461_b(0, pork, EnumFacing.DOWN));
	}
}
