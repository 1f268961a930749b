/*
 * Defines a shaft block whose axis (X, Y or Z) is stored directly as metadata and whose model
 * render type is INVISIBLE. On placement, the axis is picked from the placer's direction. A wrench
 * click rotates the axis. On the server, holding a water wheel or wind mill item fits that module
 * into an empty TileKineticShaft. The bounding box is a thin rod along the axis, or the full block
 * once a module is fitted.
 */
package com.galdario.mpc.blocks.kinetic;

import com.galdario.hammercore.net.HCNet;
import com.galdario.hammercore.utils.SoundUtil;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.wrench.IWrenchItem;
import com.galdario.mpc.blocks.BlockMachineBaseUnrotateable;
import com.galdario.mpc.blocks.energy.BlockPoweredBase;
import com.galdario.mpc.blocks.kinetic.tile.TileKineticShaft;
import com.galdario.mpc.items.ItemMultiMaterial;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockKineticShaft extends BlockMachineBaseUnrotateable<TileKineticShaft>
{
	/**
	 * The ordinal of DIR doubles as the metadata (0..2). The AABB_X/Y/Z boxes are rods 0.25 wide,
	 * centred between 0.375 and 0.625, that span the whole length of their own axis.
	 */
	public static final PropertyEnum<EnumFacing.Axis> DIR = PropertyEnum.func_177709_a("dir", EnumFacing.Axis.class);
	public static final AxisAlignedBB AABB_X = new AxisAlignedBB(0, 0.375, 0.375, 1, 0.625, 0.625);
	public static final AxisAlignedBB AABB_Y = new AxisAlignedBB(0.375, 0, 0.375, 0.625, 1, 0.625);
	public static final AxisAlignedBB AABB_Z = new AxisAlignedBB(0.375, 0.375, 0, 0.625, 0.625, 1);
	
	public BlockKineticShaft()
	{
		super();
		func_149663_c("kinetic_shaft");
	}
	
	@Override
	public Class<TileKineticShaft> getTileClass()
	{
		return TileKineticShaft.class;
	}
	
	/**
	 * This hook is left empty, so no tile-dependent items, such as a fitted module, are dropped
	 * from here.
	 */
	@Override
	public void spawnDrops(TileKineticShaft tile, World world, BlockPos pos, IBlockState state)
	{
	
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(DIR, EnumFacing.Axis.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(DIR).ordinal();
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, DIR);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Flag 2 sends the change to clients without a neighbour update. DIR becomes the axis of
		// the direction the placer faces relative to pos.
		worldIn.func_180501_a(pos, state.func_177226_a(DIR, EnumFacing.func_190914_a(pos, placer).func_176740_k()), 2);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The base handling runs first, but its result is ignored. With a usable wrench, a
		// non-sneaking click rotates the shaft about the clicked face's axis and returns true,
		// while a sneaking click returns false.
		super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
		IWrenchItem wrench = BlockPoweredBase.hasUseableWrench(playerIn, hand);
		if(wrench != null)
		{
			boolean wasRotated = false;
			if(!playerIn.func_70093_af())
			{
				wasRotated = rotateBlock(worldIn, pos, facing);
			}
			return wasRotated;
		}
		ItemStack stack = playerIn.func_184586_b(hand);
		// Modules are fitted only on the server and only into an empty module slot. The item is
		// used up unless the player is in creative mode, then the tile syncs, the arm swing is
		// sent and a sound plays. These clicks still return false.
		if(!worldIn.field_72995_K && ItemMultiMaterial.EnumMultiMaterialType.WATER_WHEEL.isThisMaterial(stack))
		{
			TileKineticShaft tile = WorldUtil.cast(worldIn.func_175625_s(pos), TileKineticShaft.class);
			if(tile != null && tile.module.empty())
			{
				tile.module = TileKineticShaft.EnumShaftModule.WATER_WHEEL;
				if(!playerIn.field_71075_bZ.field_75098_d)
					stack.func_190918_g(1);
				tile.sync();
				HCNet.swingArm(playerIn, hand);
				SoundUtil.playSoundEffect(tile.getLocation(), "entity.leashknot.place", 0.5F, 0.6F, SoundCategory.PLAYERS);
			}
		}
		else if(!worldIn.field_72995_K && ItemMultiMaterial.EnumMultiMaterialType.WIND_MILL.isThisMaterial(stack))
		{
			TileKineticShaft tile = WorldUtil.cast(worldIn.func_175625_s(pos), TileKineticShaft.class);
			if(tile != null && tile.module.empty())
			{
				tile.module = TileKineticShaft.EnumShaftModule.WIND_MILL;
				if(!playerIn.field_71075_bZ.field_75098_d)
					stack.func_190918_g(1);
				tile.sync();
				HCNet.swingArm(playerIn, hand);
				SoundUtil.playSoundEffect(tile.getLocation(), "entity.leashknot.place", 0.5F, 0.6F, SoundCategory.PLAYERS);
			}
		}
		return false;
	}
	
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing side)
	{
		IBlockState state = world.func_180495_p(pos);
		Axis axis = state.func_177229_b(DIR);
		// The clicked face's axis turns the shaft within the plane at right angles to it: a Y face
		// swaps X and Z, an X face swaps Y and Z, and a Z face swaps X and Y. A shaft already
		// parallel to that axis keeps its axis. Example: DIR=X clicked on top becomes Z.
		if(side.func_176740_k() == Axis.Y && (axis == Axis.X || axis == Axis.Z))
			axis = axis == Axis.X ? Axis.Z : Axis.X;
		if(side.func_176740_k() == Axis.X && (axis == Axis.Y || axis == Axis.Z))
			axis = axis == Axis.Y ? Axis.Z : Axis.Y;
		if(side.func_176740_k() == Axis.Z && (axis == Axis.X || axis == Axis.Y))
			axis = axis == Axis.X ? Axis.Y : Axis.X;
		state = state.func_177226_a(DIR, axis);
		// As in the generator, the tile entity is kept across the state change. The method returns
		// true even when the axis did not change.
		TileEntity te = world.func_175625_s(pos);
		world.func_180501_a(pos, state, 3);
		te.func_145829_t();
		world.func_175690_a(pos, te);
		return true;
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.INVISIBLE;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149721_r(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
	
	@Override
	public boolean func_176214_u(IBlockState state)
	{
		return false;
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		TileKineticShaft tile = WorldUtil.cast(source.func_175625_s(pos), TileKineticShaft.class);
		boolean wheel = tile != null && !tile.module.empty();
		Axis axis = state.func_177229_b(DIR);
		// A fitted module makes the box the full block. Without a tile, or with an empty module,
		// the rod for DIR is used, and Y is the fallback.
		return wheel ? field_185505_j : (axis == Axis.X ? AABB_X : (axis == Axis.Z ? AABB_Z : AABB_Y));
	}
}
