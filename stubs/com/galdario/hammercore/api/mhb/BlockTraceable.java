// Stand-in for HammerCore: a block whose clicks go to the box hit.
package com.galdario.hammercore.api.mhb;

import com.galdario.hammercore.HammerCore;
import com.galdario.hammercore.utils.math.vec.Cuboid6;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockTraceable extends Block
{
	public BlockTraceable(Material material)
	{
		super(material);
	}

	public IProperty[] getProperties()
	{
		return new IProperty[0];
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, getProperties());
	}

	public AxisAlignedBB getFullBoundingBox(IBlockAccess world, BlockPos pos, IBlockState state)
	{
		return field_185505_j;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return getFullBoundingBox(world, pos, state);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ICubeManager manager = HammerCore.CUBE_MANAGERS.get(this);
		Cuboid6[] cubes = manager == null ? new Cuboid6[0] : manager.getCuboids(world, pos, state);
		for(int i = 0; i < cubes.length; ++i)
			if(cubes[i] != null && cubes[i].contains(hitX, hitY, hitZ))
				return onBoxActivated(i, cubes[i], world, pos, state, player, hand, facing, hitX, hitY, hitZ);
		return false;
	}

	public boolean onBoxActivated(int boxID, Cuboid6 box, World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
