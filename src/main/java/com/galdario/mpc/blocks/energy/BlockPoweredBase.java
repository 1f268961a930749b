/*
 * Block base for machines whose state combines a horizontal facing with an on/off power flag,
 * packed into one metadata number. Subclasses pair it with a TileSyncable tile, and the tile
 * switches the power flag through setPowered. While powered, the block gives light level 7 unless
 * shouldEmitLightIfPowered is overridden to return false. A wrench in hand lets a sneaking player
 * break the block with drops, or rotates the block when a top or bottom face is clicked. Rotation
 * and setFacing accept only horizontal directions.
 */
package com.galdario.mpc.blocks.energy;

import com.galdario.hammercore.tile.TileSyncable;
import com.galdario.hammercore.utils.EnumRotation;
import com.galdario.hammercore.utils.wrench.IWrenchItem;
import com.galdario.mpc.blocks.BlockMachineBaseUnrotateable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockPoweredBase<T extends TileSyncable> extends BlockMachineBaseUnrotateable<T>
{
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Values below the EnumRotation count are unpowered facings; higher values are powered,
		// and the count is subtracted to recover the facing ordinal. For example, with N
		// rotations, meta N+1 decodes to ordinal 1 and ON.
		EnumPowered powered = EnumPowered.OFF;
		if(meta >= EnumRotation.values().length)
		{
			meta -= EnumRotation.values().length;
			powered = EnumPowered.ON;
		}
		EnumRotation rot = EnumRotation.values()[meta];
		return func_176223_P().func_177226_a(EnumRotation.FACING, rot).func_177226_a(EnumPowered.POWER, powered);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		int meta = state.func_177229_b(EnumRotation.FACING).ordinal();
		boolean powered = state.func_177229_b(EnumPowered.POWER) == EnumPowered.ON;
		// powered states are stored after all rotations
		return meta + (powered ? EnumRotation.values().length : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { EnumRotation.FACING, EnumPowered.POWER });
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		IWrenchItem wrench = hasUseableWrench(playerIn, hand);
		
		// Sneaking with a wrench on the server breaks the block and drops it; because this check
		// runs first, sneaking never rotates.
		if (wrench != null && playerIn.func_70093_af() && !worldIn.field_72995_K)
		{
			worldIn.func_175655_b(pos, true);
			return true;
		}
		// Without sneaking, only clicks on the top or bottom face rotate the block; any other
		// face, or a failed rotation, falls through to the parent's activation handling.
		if (wrench != null && facing.func_176740_k() == EnumFacing.Axis.Y && !worldIn.field_72995_K && rotateBlock(worldIn, pos, facing))
			return true;
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	
	@Nullable
	public static IWrenchItem hasUseableWrench(EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Yields the held item as an IWrenchItem, or null when the hand is empty or holds
		// something else; callers treat null as no wrench.
		if(!stack.func_190926_b() && stack.func_77973_b() instanceof IWrenchItem)
			return (IWrenchItem) stack.func_77973_b();
		return null;
	}
	
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		if(facing.func_176740_k() == EnumFacing.Axis.Y)
		{
			IBlockState state = world.func_180495_p(pos);
			if(state.func_177230_c() == this)
			{
				// EnumRotation and EnumFacing are linked through their constant names, so the
				// stored facing is converted to EnumFacing, turned one step about the vertical
				// axis, and converted back by name.
				EnumFacing rotated = EnumFacing.func_176739_a(state.func_177229_b(EnumRotation.FACING).func_176610_l());
				rotated = rotated.func_176746_e();
				state = state.func_177226_a(EnumRotation.FACING, EnumRotation.valueOf(rotated.name()));
				
				// The tile entity is fetched before the state is replaced, then revalidated and
				// set again at pos, so the same instance stays attached with its contents.
				TileEntity te = world.func_175625_s(pos);
				
				world.func_180501_a(pos, state, 3);
				te.func_145829_t();
				world.func_175690_a(pos, te);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void spawnDrops(T tile, World world, BlockPos pos, IBlockState state)
	{
		
	}
	
	public static enum EnumPowered implements IStringSerializable
	{
		ON, OFF;
		
		/**
		 * The property named "power" is registered in the state container beside
		 * EnumRotation.FACING and is read by isPowered and the metadata encoding.
		 */
		public static final PropertyEnum<EnumPowered> POWER = PropertyEnum.func_177709_a("power", EnumPowered.class);
		
		@Nonnull
		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	};
	
	@Nonnull
	public static IBlockState setPowered(IBlockState state, boolean powered)
	{
		return state.func_177226_a(EnumPowered.POWER, powered ? EnumPowered.ON : EnumPowered.OFF);
	}
	
	public static boolean isPowered(IBlockState state)
	{
		return state.func_177229_b(EnumPowered.POWER) == EnumPowered.ON;
	}
	
	public static IBlockState setFacing(IBlockState state, EnumFacing facing)
	{
		// Vertical directions and null leave the state unchanged, because only horizontal facings
		// are looked up by name in EnumRotation.
		if(facing != EnumFacing.UP && facing != EnumFacing.DOWN && facing != null)
			return state.func_177226_a(EnumRotation.FACING, EnumRotation.valueOf(facing.name()));
		return state;
	}
	
	public static EnumFacing getFacing(IBlockState state)
	{
		return EnumFacing.valueOf(state.func_177229_b(EnumRotation.FACING).name());
	}
	
	/**
	 * Subclasses return false to keep the parent's light level even while powered.
	 */
	public boolean shouldEmitLightIfPowered()
	{
		return true;
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return !shouldEmitLightIfPowered() || !isPowered(state) ? super.getLightValue(state, world, pos) : 7;
	}
}
