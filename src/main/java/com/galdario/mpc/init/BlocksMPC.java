/*
 * Holds one instance of each block, built when the class first loads. The steam and kinetic
 * machines have their own block classes. The three electrical machines share
 * BlockElectricalMachine, each given its registry name and tile class. The two ores share
 * BlockMPCOre and differ only by material name. Other code reads these fields directly, as
 * BlockRubberSapling does with RUBBER_LOG and RUBBER_LEAVES when it grows a tree.
 */
package com.galdario.mpc.init;

import com.galdario.mpc.blocks.BlastCasing;
import com.galdario.mpc.blocks.BlockMPCOre;
import com.galdario.mpc.blocks.BlockPeat;
import com.galdario.mpc.blocks.energy.BlockElectricalMachine;
import com.galdario.mpc.blocks.energy.tile.TileElectricalCrusher;
import com.galdario.mpc.blocks.energy.tile.TileElectricalFurnace;
import com.galdario.mpc.blocks.energy.tile.TileExtractor;
import com.galdario.mpc.blocks.kinetic.BlockKineticGenerator;
import com.galdario.mpc.blocks.kinetic.BlockKineticShaft;
import com.galdario.mpc.blocks.kinetic.BlockManualCrank;
import com.galdario.mpc.blocks.kinetic.BlockMechanicalCompressor;
import com.galdario.mpc.blocks.kinetic.BlockMechanicalCrusher;
import com.galdario.mpc.blocks.kinetic.BlockMechanicalLever;
import com.galdario.mpc.blocks.rubber.BlockRubberLeaves;
import com.galdario.mpc.blocks.rubber.BlockRubberLog;
import com.galdario.mpc.blocks.rubber.BlockRubberSapling;
import com.galdario.mpc.blocks.steam.BlockSteamBoiler;
import com.galdario.mpc.blocks.steam.BlockSteamEngine;
import com.galdario.mpc.blocks.steam.BlockSteamGrinder;
import com.galdario.mpc.blocks.steam.BlockSteamOven;
import com.galdario.mpc.utils.PhysicsUtil;

import net.minecraft.block.Block;

/**
 * Each field is registered as "mpc:" plus its lower-case name.
 */
public class BlocksMPC
{
	public static final Block STEAM_BOILER = new BlockSteamBoiler();
	public static final Block STEAM_OVEN = new BlockSteamOven();
	public static final Block STEAM_GRINDER = new BlockSteamGrinder();
	public static final Block STEAM_ENGINE = new BlockSteamEngine();
	public static final Block MANUAL_CRANK = new BlockManualCrank();
	public static final Block KINETIC_SHAFT = new BlockKineticShaft();
	public static final Block MECHANICAL_LEVER = new BlockMechanicalLever();
	public static final Block MECHANICAL_CRUSHER = new BlockMechanicalCrusher();
	public static final Block MECHANICAL_COMPRESSOR = new BlockMechanicalCompressor();
	public static final Block KINETIC_GENERATOR = new BlockKineticGenerator();
	/**
	 * The diamond lets each instance infer its tile type from the class passed beside its name.
	 */
	public static final Block ELECTRICAL_FURNACE = new BlockElectricalMachine<>("electrical_furnace", TileElectricalFurnace.class);
	public static final Block ELECTRICAL_CRUSHER = new BlockElectricalMachine<>("electrical_crusher", TileElectricalCrusher.class);
	public static final Block EXTRACTOR = new BlockElectricalMachine<>("extractor", TileExtractor.class);
	public static final Block RUBBER_LOG = new BlockRubberLog();
	public static final Block RUBBER_SAPLING = new BlockRubberSapling();
	public static final Block RUBBER_LEAVES = new BlockRubberLeaves();
	public static final Block PEAT = new BlockPeat();
	public static final Block URANIUM_ORE = new BlockMPCOre("uranium");
	public static final Block CESIUM_ORE = new BlockMPCOre("cesium");
	/**
	 * Pairs the casing's name with PhysicsUtil's IRON material.
	 */
	public static final Block BLAST_CASING_IRON = new BlastCasing("iron", PhysicsUtil.Material.IRON);
}
