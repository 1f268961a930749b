/*
 * Defines a peat block that inherits soul sand behaviour, needs a shovel, and drops peat items
 * instead of itself.
 */
package com.galdario.mpc.blocks;

import com.galdario.mpc.items.ItemMultiMaterial;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPeat
		extends BlockSoulSand
{
	public BlockPeat()
	{
		func_149663_c("peat_block");
		setHarvestLevel("shovel", 1);
		func_149672_a(SoundType.field_185849_b);
		func_149711_c(2.0F);
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// nextInt(2 + fortune) yields 0 to 1 + fortune, plus one, so fortune 0 drops 1 or 2 peat
		// and fortune 3 drops 1 to 5.
		return Arrays.asList(ItemMultiMaterial.EnumMultiMaterialType.PEAT.stack(RANDOM.nextInt(2 + fortune) + 1));
	}
	
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
		return false;
	}
}
