/*
 * A rubber log whose single state property joins a horizontal facing with a resin count from 0 to
 * 3, stored directly as the enum's ordinal in metadata. Placement picks the facing from the
 * placer's yaw and starts at resin 0. Random ticks add resin one step at a time, and removal
 * starts decay in the surrounding leaves. The enum's helpers parse its own constant names, so
 * every constant must keep the FACING_digit form.
 */
package com.galdario.mpc.blocks.rubber;

import com.galdario.hammercore.utils.EnumRotation;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRubberLog extends Block
{
	public static final PropertyEnum<EnumRubberState> STATE = PropertyEnum.func_177709_a("state", EnumRubberState.class);
	
	public BlockRubberLog()
	{
		super(Material.field_151575_d);
		func_149663_c("rubber_log");
		func_149672_a(SoundType.field_185848_a);
		func_149711_c(1.5F);
		setHarvestLevel("axe", 0);
		func_149675_a(true);
		Blocks.field_150480_ab.func_180686_a(this, 30, 30);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Ordinals run NORTH_0..NORTH_3 = 0..3, then SOUTH, EAST and WEST in blocks of four, so
		// EAST_2 is stored as 10. All 16 constants fit in 0–15.
		return state.func_177229_b(STATE).ordinal();
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta % 16 keeps the index inside the 16 constants, so 10 maps back to EAST_2.
		return func_176223_P().func_177226_a(STATE, EnumRubberState.values()[meta % 16]);
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, STATE);
	}
	
	/** Slowly accumulates resin on the log, up to 3. */
	@Override
	public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random)
	{
		// Only one call in ten acts, and only when field_72995_K is false. A log already at 3
		// resin keeps its state, and nothing is written.
		if(random.nextDouble() < .1)
			if(!worldIn.field_72995_K)
			{
				EnumRubberState current = state.func_177229_b(STATE), rubber = current;
				if(rubber.getResinCount() < 3)
					rubber = rubber.setResinCount(rubber.getResinCount() + 1);
				if(rubber != current)
					worldIn.func_180501_a(pos, state.func_177226_a(STATE, rubber), 3);
			}
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// Yaw times 4/360 plus 0.5, floored, gives the nearest quarter turn, and & 3 wraps
		// negatives. Yaw 100 gives floor(1.61) = 1, which maps to meta 2. Yaw -100 gives
		// floor(-0.61) = -1, and -1 & 3 = 3.
		int rotationIndex = MathHelper.func_76128_c(ent.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		
		int meta = 0;
		
		if(rotationIndex == 0)
			meta = 1;
		if(rotationIndex == 1)
			meta = 2;
		if(rotationIndex == 2)
			meta = 0;
		if(rotationIndex == 3)
			meta = 3;
		
		// The chosen EnumRotation constant's name must also name a horizontal EnumFacing constant,
		// because fromFacing returns null for UP and DOWN. The placed state always starts at resin
		// 0.
		state = state.func_177226_a(STATE, EnumRubberState.fromFacing(EnumFacing.valueOf(EnumRotation.values()[meta].name())));
		
		world.func_175656_a(pos, state);
		world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3);
	}
	
	/** Makes nearby leaves start decaying once the log is gone. */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		// The scanned cube is ±4 (9×9×9 = 729 positions) and lies inside the ±5 box passed to
		// func_175707_a, so every visited position is in the checked area.
		int range = 4;
		if(worldIn.func_175707_a(pos.func_177982_a(-5, -5, -5), pos.func_177982_a(5, 5, 5)))
			for(BlockPos neighborPos : BlockPos.func_177980_a(pos.func_177982_a(-range, -range, -range), pos.func_177982_a(range, range, range)))
			{
				IBlockState neighborState = worldIn.func_180495_p(neighborPos);
				if(!neighborState.func_177230_c().isLeaves(neighborState, worldIn, neighborPos))
					continue;
				neighborState.func_177230_c().beginLeavesDecay(neighborState, worldIn, neighborPos);
			}
	}
	
	@Override
	public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public boolean isWood(IBlockAccess world, BlockPos pos)
	{
		return true;
	}
	
	/**
	 * Each constant is a horizontal facing name, an underscore and one resin digit. The methods
	 * below slice the name at fixed offsets and rely on that form.
	 */
	public static enum EnumRubberState implements IStringSerializable
	{
		NORTH_0,
		NORTH_1,
		NORTH_2,
		NORTH_3,
		SOUTH_0,
		SOUTH_1,
		SOUTH_2,
		SOUTH_3,
		EAST_0,
		EAST_1,
		EAST_2,
		EAST_3,
		WEST_0,
		WEST_1,
		WEST_2,
		WEST_3;
		
		public int getResinCount()
		{
			// Reads the final character, so EAST_2 gives 2.
			return Integer.parseInt("" + name().charAt(name().length() - 1));
		}
		
		public EnumRubberState setResinCount(int count)
		{
			// A count outside 0–3 gives the same facing at resin 0. Otherwise the last digit is
			// replaced, so NORTH_1 with 3 becomes NORTH_3.
			if(count < 0 || count > 3)
				return setResinCount(0);
			return valueOf(name().substring(0, name().length() - 1) + count);
		}
		
		public static EnumRubberState fromFacing(EnumFacing facing)
		{
			if(facing == EnumFacing.UP || facing == EnumFacing.DOWN)
				return null;
			return valueOf(facing.name() + "_0");
		}
		
		public EnumFacing getFacing()
		{
			// Drops the last two characters, "_2" in WEST_2, which leaves WEST.
			return EnumFacing.valueOf(name().substring(0, name().length() - 2));
		}
		
		@Override
		public String func_176610_l()
		{
			// The lowercased constant name, such as east_2, is the property value's string form.
			return name().toLowerCase();
		}
	}
}
