// Stand-in for HammerCore: the block that holds multipart parts.
package com.galdario.hammercore.internal.blocks.multipart;

import com.galdario.hammercore.api.multipart.MultipartSignature;
import com.galdario.hammercore.utils.WorldUtil;
import com.galdario.hammercore.utils.math.vec.Cuboid6;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMultipart extends Block implements ITileEntityProvider
{
	public static final BlockMultipart BLOCK = new BlockMultipart();

	public BlockMultipart()
	{
		super(Material.field_151573_f);
		func_149663_c("multipart");
		setRegistryName("hammercore", "multipart");
	}

	public static boolean place(World world, BlockPos pos, MultipartSignature part)
	{
		if(world.func_180495_p(pos).func_177230_c() == Blocks.AIR)
			world.func_175656_a(pos, BLOCK.func_176223_P());
		TileMultipart tile = WorldUtil.cast(world.func_175625_s(pos), TileMultipart.class);
		return tile != null && tile.addMultipart(part);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileMultipart();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		TileMultipart tile = WorldUtil.cast(world.func_175625_s(pos), TileMultipart.class);
		if(tile != null)
			for(MultipartSignature part : tile.signatures())
			{
				AxisAlignedBB b = part.getBoundingBox();
				if(new Cuboid6(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ).contains(hitX, hitY, hitZ))
					return part.onSignatureActivated(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
			}
		return false;
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		return new ArrayList<>();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileMultipart tile = WorldUtil.cast(world.func_175625_s(pos), TileMultipart.class);
		if(tile != null)
			tile.removeAll();
		super.func_180663_b(world, pos, state);
	}
}
