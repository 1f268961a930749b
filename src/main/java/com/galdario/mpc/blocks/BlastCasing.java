/*
 * Defines a metal casing block built from a physics material and exposes that material's melting
 * temperature. Its up and down flags are computed from the neighbouring blocks each time rather
 * than stored. Metadata is always 0, and every meta value maps back to the default state, so the
 * flags never persist.
 */
package com.galdario.mpc.blocks;

import com.galdario.mpc.utils.PhysicsUtil;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlastCasing
		extends Block
{
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	
	public final PhysicsUtil.Material material;
	
	public BlastCasing(String type, PhysicsUtil.Material material)
	{
		super(Material.field_151573_f);
		this.material = material;
		func_149672_a(SoundType.field_185852_e);
		func_149663_c("blast_casing/" + type);
	}

	public double getMeltingTemp()
	{
		return material.getMeltableProperty().meltTemperature;
	}

	/**
	 * Both flags are recomputed on every call by checking the blocks directly below and above, so
	 * a stack of casings shows as joined.
	 */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return state.func_177226_a(DOWN, Boolean.valueOf(canConnectTo(worldIn, pos, EnumFacing.DOWN))).func_177226_a(UP, Boolean.valueOf(canConnectTo(worldIn, pos, EnumFacing.UP)));
	}

	public boolean canConnectTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
	{
		// Compares by instance, so a casing only connects to this very block object, not to a
		// casing registered with another type or material.
		return world.func_180495_p(pos.func_177972_a(facing)).func_177230_c() == this;
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { DOWN, UP });
	}
}
