/*
 * Rubber-tree leaves built on the vanilla leaves class. Two boolean properties are packed into
 * metadata bits 2 and 4. Shearing gives the block itself, the normal item drop is the rubber
 * sapling, and the extra-drop hook spawns resin.
 */
package com.galdario.mpc.blocks.rubber;

import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.mpc.init.BlocksMPC;
import com.galdario.mpc.items.ItemMultiMaterial;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRubberLeaves extends BlockLeaves
{
	public BlockRubberLeaves()
	{
		func_149663_c("rubber_tree_leaves");
		Blocks.field_150480_ab.func_180686_a(this, 60, 60);
	}
	
	@Override
	public BlockPlanks.EnumType func_176233_b(int meta)
	{
		return BlockPlanks.EnumType.BIRCH;
	}
	
	@Override
	public List<ItemStack> onSheared(@Nonnull ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
	{
		// Always one leaves block per shear; fortune has no effect.
		return Arrays.asList(new ItemStack(this, 1));
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(BlocksMPC.RUBBER_SAPLING);
	}
	
	/** Instead of apples, leaves occasionally drop resin. */
	@Override
	protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
	{
		// nextInt(100) returns 0 to 99, so only 0 to 4 pass: a 5 in 100 chance per call.
		if(worldIn.field_73012_v.nextInt(100) < 5)
			WorldUtil.spawnItemStack(worldIn, pos, ItemMultiMaterial.EnumMultiMaterialType.RESIN.stack());
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, field_176236_b, field_176237_a);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Bit 2 set means field_176237_a is false, and bit 4 set means field_176236_b is true. Bit
		// 1 is never read, so meta 1 decodes like 0.
		return func_176223_P()
				.func_177226_a(field_176237_a, (meta & 2) == 0)
				.func_177226_a(field_176236_b, (meta & 4) > 0);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of the decoding above, so states round-trip: field_176237_a false with
		// field_176236_b true gives 2|4 = 6, and 6 decodes back to the same pair.
		int meta = 0;
		if(!state.func_177229_b(field_176237_a))
			meta |= 2;
		if(state.func_177229_b(field_176236_b))
			meta |= 4;
		return meta;
	}
}
